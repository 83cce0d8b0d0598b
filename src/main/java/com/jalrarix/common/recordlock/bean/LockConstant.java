/*
 * Defines string codes naming why a policy record is locked, one code per operation: issue,
 * update, posting, lapse, instalment or certificate number change.
 */
package com.jalrarix.common.recordlock.bean;

/**
 * <p> 系统内部使用的静态变量 </p>
 */
public class LockConstant {
	
	public final static String PURPOSE_POLICY_ISSUE			=	"POLICY_ISSUE";			//	保单录入锁定
	public final static String PURPOSE_POLICY_UPDATE			=	"POLICY_UPDATE";			//	保单更新锁定
	public final static String PURPOSE_POLICY_POST			=	"POLICY_POST";			//	保单过账锁定
	public final static String PURPOSE_POLICY_LAPSATION	=	"POLICY_LAPSATION";	//	保单做失效
	public final static String PURPOSE_POLICY_INSTALMENT	=	"POLICY_INSTALMENT";	//	保单做分期
	public final static String PURPOSE_POLICY_CHANGE_CERT_NO	=	"POLICY_CHANGE_CERT_NO";	//	保单做更改证件号码
	
}
