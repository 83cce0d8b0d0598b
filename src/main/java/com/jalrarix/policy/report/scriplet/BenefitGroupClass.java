package com.jalrarix.policy.report.scriplet;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class BenefitGroupClass  extends JRDefaultScriptlet {
	
private static String[] lookupNames=new String[4];

private static void LoadNames(){
	lookupNames[0]="";
	lookupNames[1]="";
	lookupNames[2]="";
	lookupNames[3]="";
}

static{
		LoadNames();
}
	
	/**
	 * Marks the current row with a Boolean flag that is false when its key
	 * equals the previous row's key, then stores the current key.
	 */
	public void beforeDetailEval() 
    throws JRScriptletException 
{ 
			
    String groupName=(String)getVariableValue(lookupNames[1]);
    String currKey = ((String) getFieldValue(lookupNames[2]))+((String)getFieldValue(lookupNames[0]));
    setVariableValue(lookupNames[3], new Boolean(true));
    if(groupName==null){
    	groupName = "";
    }else if(groupName.equals(currKey)){
    	setVariableValue(lookupNames[3], new Boolean(false));
    }
   setVariableValue(lookupNames[1],currKey );
}
}
