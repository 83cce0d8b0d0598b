/*
 * Carries the display settings for one transaction code: its path, an extra description, image
 * names for authorized, mouse-over, unauthorized and common use, and the restriction and
 * unassigned descriptions. Every field starts null and is filled through the setters. toString,
 * clone and equals treat the fields inherited from AbstractBaseObject differently, as noted at
 * each.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * (TRANCODE) 트랜잭션 설정
 */
public class SysTrancode extends AbstractBaseObject 
{
	private String trancode 	= null;		// 트랜잭션 설정
	private String path 		= null;		// 트랜잭션 경로	
	private String extraInfo 	= null;		// 추가 설명		
	private String authImg 		= null;		// 사용 이미지	
	private String authMoImg 	= null;		// 사용중 마우스 이미지		
	private String unauthImg 	= null;		// 미사용 이미지			
	private String commonImg 	= null;		// 공통업무 이미지		
	private String authDesc 	= null;		// 제한 설명		
	private String unauthDesc 	= null;		// 미지정 설명		

	/**
	 * 기본 생성자
	 */
	public SysTrancode()
	{
	}

	public String getTrancode() 
	{
		return trancode;
	}

	public void setTrancode(String trancode) 
	{
		this.trancode = trancode;
	}

	public String getPath() 
	{
		return path;
	}

	public void setPath(String path) 
	{
		this.path = path;
	}

	public String getExtraInfo() 
	{
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) 
	{
		this.extraInfo = extraInfo;
	}

	public String getAuthImg() 
	{
		return authImg;
	}

	public void setAuthImg(String authImg) 
	{
		this.authImg = authImg;
	}

	public String getAuthMoImg() 
	{
		return authMoImg;
	}

	public void setAuthMoImg(String authMoImg) 
	{
		this.authMoImg = authMoImg;
	}

	public String getUnauthImg() 
	{
		return unauthImg;
	}

	public void setUnauthImg(String unauthImg) 
	{
		this.unauthImg = unauthImg;
	}

	public String getCommonImg() 
	{
		return commonImg;
	}

	public void setCommonImg(String commonImg) 
	{
		this.commonImg = commonImg;
	}

	public String getAuthDesc() 
	{
		return authDesc;
	}

	public void setAuthDesc(String authDesc) 
	{
		this.authDesc = authDesc;
	}

	public String getUnauthDesc() 
	{
		return unauthDesc;
	}

	public void setUnauthDesc(String unauthDesc) 
	{
		this.unauthDesc = unauthDesc;
	}	
	
	/**
	 * 출력 함수
	 */
	public String toString() {

	    // No superclass toString is called here. The inherited userProfile, jobName and datime are
	    // appended directly, and datime, the last one, has no trailing pipe before the closing
	    // bracket.
	    return new StringBuffer()
		   	.append(this.getClass().getName())
			.append("[")
			.append("trancode:").append(toString(this.trancode)).append("|")
			.append("path:").append(toString(this.path)).append("|")
			.append("extraInfo:").append(toString(this.extraInfo)).append("|")
			.append("authImg:").append(toString(this.authImg)).append("|")
			.append("authMoImg:").append(toString(this.authMoImg)).append("|")
			.append("unauthImg:").append(toString(this.unauthImg)).append("|")
			.append("commonImg:").append(toString(this.commonImg)).append("|")
			.append("authDesc:").append(toString(this.authDesc)).append("|")
			.append("unauthDesc:").append(toString(this.unauthDesc)).append("|")

			.append("userProfile:").append(toString(this.userProfile)).append("|")
			.append("jobName:").append(toString(this.jobName)).append("|")
			.append("datime:").append(toString(this.datime))
			.append("]")
			.toString();
	}

	/**
	 * clone시킨다.
	 */
	public Object clone()
	{
		// Builds the copy with the no-argument constructor instead of super.clone(). The inherited
		// userProfile, jobName and datime therefore get whatever that constructor leaves in them,
		// not this object's values.
		SysTrancode sysTrancode = new SysTrancode();

		// The String references are shared with the copy; since strings are immutable, setting a
		// field on either object later does not affect the other.
		sysTrancode.setTrancode(this.getTrancode());
		sysTrancode.setPath(this.getPath());
		sysTrancode.setExtraInfo(this.getExtraInfo());
		sysTrancode.setAuthImg(this.getAuthImg());
		sysTrancode.setAuthMoImg(this.getAuthMoImg());
		sysTrancode.setUnauthImg(this.getUnauthImg());
		sysTrancode.setCommonImg(this.getCommonImg());
		sysTrancode.setAuthDesc(this.getAuthDesc());
		sysTrancode.setUnauthDesc(this.getUnauthDesc());
		
		return sysTrancode;
	}

	/**
	 * 인스턴스 비교.
	 */
	public boolean equals(Object other)
	{
		// Identity only: a clone, or any bean with the same field values, is not equal to this
		// one.
		return this == other;
	}
}
