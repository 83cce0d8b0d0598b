/*
 * Gathers names shared across the scheduler: operation codes, key strings for trigger creator and
 * relation details, separators, trigger kinds and day names. Some values are read once from
 * Resource properties while the class initializes, so later property changes do not reach them. An
 * exception thrown during one of those lookups fails the first use of the class.
 */
package com.jalrarix.common.scheduler.bean;

import com.jalrarix.common.Resource;

public class ScheduleJobConstant {
	
	public final static String OP_SCHEDULE = "SCHEDULE";
	public final static String OP_PAUSE = "PAUSE";
	public final static String OP_RESUME = "RESUME";
	public final static String OP_UNSCHEDULE = "UNSCHEDULE";
	
	/**
	 * Both timings come from Resource.getPropertyInt, using a key spelled the same as the
	 * constant's own name.
	 */
	public final static int DEFAULT_SCHEDULE_DELAY_TIME  = Resource.getPropertyInt("DEFAULT_SCHEDULE_DELAY_TIME");
	public final static int DEFAULT_PREPARE_TIME = Resource.getPropertyInt("DEFAULT_PREPARE_TIME") ;

	public static final String EXTRA_DATA_PREFIX = "EXTRA_DATA_";

	/**
	 * Each key's value is spelled the same as its constant's name.
	 */
	public static final String TRIGGER_CREATOR_EMAIL = "TRIGGER_CREATOR_EMAIL";
	public static final String TRIGGER_CREATOR_IP = "TRIGGER_CREATOR_IP";
	public static final String TRIGGER_CREATE_TIME = "TRIGGER_CREATE_TIME";
	public static final String TRIGGER_CREATOR_FULLNAME = "TRIGGER_CREATOR_FULLNAME";
	public static final String TRIGGER_CREATOR_NAME = "TRIGGER_CREATOR_NAME"; // 来自前台的Name
	public static final String TRIGGER_SYSTEM_LOCALE = "TRIGGER_SYSTEM_LOCALE"; // 创建Trigger时的系统区域
	public static final String TRIGGER_SERVER_NAME = "TRIGGER_SERVER_NAME"; // 产生Trigger所在的服务器

	public static final String TRIGGER_IS_MAIN = "TRIGGER_IS_MAIN"; // 标明是否在后台显示Trigger名称
	public static final String TRIGGER_IS_DEFAULT = "TRIGGER_IS_DEFAULT"; //	标明是否是预定义的Trigger
	
	public static final String TRIGGER_RELATED_TRIGGER_NAME = "TRIGGER_RELATED_TRIGGER_NAME";
	public static final String TRIGGER_RELATED_TRIGGER_GROUP_NAME = "TRIGGER_RELATED_TRIGGER_GROUP_NAME";

	public static final String TRIGGER_RELATED_TRIGGER_SEPARATOR = ";"; // trigger group and name的分隔符
	
	/**
	 * The four trigger kinds, in this order. final binds only the array reference, so its elements
	 * can still be changed by any code that holds the constant.
	 */
	public final static String[] AVAILABLE_TRIGGER = { "ONCE", "DAILY", "WEEKLY", "MONTHLY" };
		
	/**
	 * Each mail setting is read once through Resource.getProperty during class initialization,
	 * using the constant's own name as the key.
	 */
	public final static String  SCHEDULER_DEFAULT_ERROR_RECIPIENT_EMAIL	=	Resource.getProperty("SCHEDULER_DEFAULT_ERROR_RECIPIENT_EMAIL");
	public final static String  SCHEDULER_ADMIN_EMAIL								=	Resource.getProperty("SCHEDULER_ADMIN_EMAIL");
	public final static String  SCHEDULER_ADMIN_NAME								=  Resource.getProperty("SCHEDULER_ADMIN_NAME");
	public final static String  SCHEDULER_REPLY_EMAIL								=	Resource.getProperty("SCHEDULER_REPLY_EMAIL");
	public final static String  SCHEDULER_STARTUP_RECIPIENT_EMAIL					=   Resource.getProperty("SCHEDULER_STARTUP_RECIPIENT_EMAIL");
	
	/** 星期对应英文单词 */
	public final static String[] DAY_OF_WEEK = {"Sunday", "Monday", "Tuesday",
		"Wednesday", "Thursday", "Friday", "Saturday" };
	
	public final static String[] DAY_OF_WEEK_SHORT = {"", "", "", "", "", "", "" };
	
	
	public final static String[] AVAILABLE_EXTRA_DAY_LABEL = {"Last day in month", ""};
	public final static String[] AVAILABLE_EXTRA_DAY_VALUE = {"", ""};


	/** 服务器名每个Job的key中Trigger名称的分隔符 */
	public static final String KEY_SEPARATOR = "|";
	
	/** 默认Trigger名称前缀 */
	public static final String DEFAULT_TRIGGER = "DEFAULT_TRIGGER";
	
	/** 用户输入Trigger名称前缀 */
	public static final String USER_INPUT_TRIGGER = "USER_INPUT_TRIGGER";
	public static final String ATT_SCHEDULE_JOB_MANAGER = "ATT_SCHEDULE_JOB_MANAGER";	
}
