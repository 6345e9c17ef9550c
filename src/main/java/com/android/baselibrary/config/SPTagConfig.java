/*
 * Key strings for stored values: a first-launch flag, user id, username and home id.
 */
package com.android.baselibrary.config;

/**
 * SP存储key的配置 
 */
public class SPTagConfig {
    /**
     * 应用设置
     */
    public static final String ISFIRST = "isfirst";
	
	/**
	 * 用户数据
	 */
	public static final String UID = "user_Id";
	public static final String USERNAME = "username";

	public static final String HOMEID = "HOMEID";

}
