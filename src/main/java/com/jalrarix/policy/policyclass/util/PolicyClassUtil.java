package com.jalrarix.policy.policyclass.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <h1>PolicyClassUtil Util</h1>
 * 
 * Builds selection boxes of policy classes.
 *
 */
public class PolicyClassUtil {
	
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	private static final String selectionLabelSeparator = " - ".intern();
	
	/**
	 * 
	 * <p>This method used to get Selection  Box.</p>
	 * @param  kclspfObject, coy,  type,  key1,  key2,  key3, legTime
	 * @return SelectionBox
	 * @throws ApplicationException
	 * 
	 */
	public SelectionBox getSelectionBox(
			KclspfDAObject kclspfObject, 
			String coy, 
			String type, 
			String key1, 
			String key2, 
			String key3, 
			String legTime) throws ApplicationException {
		
		SelectionBox sb = null;
		
		List listByFields = kclspfObject.getListByFields(type, key3, key2, coy, key1, legTime);
		String[] selectionKeyArray = new String[listByFields.size()];
		String[] selectionLabelArray = new String[listByFields.size()];
		
		for (int i=0; i<listByFields.size(); i++) {
			Kclspf kclspf = (Kclspf)listByFields.get(i);
			
			selectionKeyArray[i] = kclspf.getGlclass() ;
			selectionLabelArray[i] = kclspf.getGlclass() + selectionLabelSeparator + kclspf.getGldesc();
		}
		
		sb = new SelectionBox(selectionLabelArray, selectionKeyArray);
		
		return sb; 
	}
	
	/**
	 * 
	 * <p>This method used to get Selection Box</p>
	 * @param  kclspfObject, coy,  type,  key1,  key2,  key3
	 * @return SelectionBox
	 * @throws ApplicationException
	 * 
	 */
	public SelectionBox getSelectionBox(
			KclspfDAObject kclspfObject, 
			String coy, 
			String type, 
			String key1, 
			String key2, 
			String key3) throws ApplicationException {
		
		return getSelectionBox(kclspfObject, coy, type, key1, key2, key3, null);
    }
}
