/*
 * Picks the report template for a policy schedule and collects the policy's cover codes that carry
 * no family-rate value in the TG022 setup list. setTemplate decides between the large and standard
 * template from the cover count and the number of clients. getCoverListForFamilyRate reads the
 * full TG022 list and the policy's Ksctpf rows through the given connection, then matches them by
 * code.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.sys.bean.SysTG022;
import com.jalrarix.sys.util.SysTG022Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ThaiReportScheduleAction extends ReportScheduleAction {
	private static String lookupKey = "";
	
	 int configuredLimit= Integer.valueOf(Resource.getProperty(lookupKey));

		/**
		 * Sets the inherited templateName from the number of covers in l and the number of
		 * clients, so it must run before the template is used.
		 */
		protected void setTemplate(List l, List clients){
			 
		      int dependent_size;
		      // An empty client list counts as one client so that the product below is never zero.
		      if(clients.size()==0){
		         dependent_size=1;
		      }else{
				 dependent_size=clients.size();
			  }
		      
			  // Example: 3 covers with 3 clients gives 9, above 8, so the large template is used;
			  // 2 covers with 4 clients gives exactly 8 and stays standard unless 2 exceeds
			  // templateCoverLimit.
			  if(l.size()>templateCoverLimit || (l.size()*dependent_size)>8){
			      templateName=largeTemplateName;
			  }else{
				  templateName=standardTemplateName;
			  }
		}
		
		/**
		 * Returns coverage codes of the policy whose text equals a TG022 description with an empty
		 * glplrating, in TG022 list order.
		 */
		protected List getCoverListForFamilyRate(SessionContext context,Connection conn,String glpolpfx,String glpolcoy,String glpolnum,String glbranch)throws ApplicationException{
			   List coverList = new ArrayList();
			   SysTG022Util sysUtil = new SysTG022Util(context);
			   List allCovers =sysUtil.getListOfTG022();
			   
			   // Keys are the codes already added, so a code found on several Ksctpf rows or TG022
			   // entries is returned once.
			   Hashtable tempKscdpfs = new Hashtable();
			   KsctpfDAObject ksctpfDAO  =new KsctpfDAObject(context, conn);
			   List ksctpfs =ksctpfDAO.getListByPolicyKey(glpolpfx,glpolcoy,glpolnum,glbranch);
		  
			   SysTG022 tempSysTG022;
			   Ksctpf tempKsctpd;
			   String coverCode;
			   String coverDesc;
			   for(int i=0;i<allCovers.size();i++){
				   tempSysTG022=(SysTG022)allCovers.get(i);
				   coverDesc=tempSysTG022.getDescitem();
				   String glplrating=tempSysTG022.getGlplrating();
				 
				   for(int j=0; j<ksctpfs.size() ; j++){
					   tempKsctpd = (Ksctpf)ksctpfs.get(j);
					  
					   coverCode = tempKsctpd.getGlcoverage();
					   // Both tests must hold: the policy row's coverage code matches this TG022
					   // entry's description, and that entry has an empty glplrating.
					   if(coverCode.equals(coverDesc) 
								   && (glplrating.equals("")) ){
						   if(!tempKscdpfs.containsKey(coverCode)){
							   tempKscdpfs.put(coverCode,coverCode);
							   coverList.add(coverCode);
						   }
					   }
				   }
			   }
			   
			   return coverList;
		}


}
