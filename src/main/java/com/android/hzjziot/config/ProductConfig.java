/*
 * Holds thirteen fixed string constants tied to device models: ten DETECOR_KEY entries (PM2.5,
 * HCHO and CO2, each plain and 3Q, plus four others) and three WIND_KEY entries.
 */
package com.android.hzjziot.config;

/**
 * Every field is a compile-time String constant, so its value is copied into each class that reads
 * it, and a changed value only reaches those classes once they are recompiled.
 */
public class ProductConfig {
    //pm25
    public static final String DETECOR_KEY_PM25_WIFI="9npoezaufns6quhx";
    //pm25 3Q
    public static final String DETECOR_KEY_PM25_WIFI_3Q="55hatpmbqsarxhva";
    //hcho
    public static final String DETECOR_KEY_HCHO_WIFI="6gfwnl3wu3gnefw2";
    //hcho 3Q
    public static final String DETECOR_KEY_HCHO_WIFI_3Q="q8ta0lfssuhh9zye";
    //co2
    public static final String DETECOR_KEY_CO2_WIFI="y2ht00yyehccmatj";
    //co2 3Q
    public static final String DETECOR_KEY_CO2_WIFI_3Q="izy7vnqyqvtaikio";
    //hua6
    public static final String DETECOR_KEY_HUA6_WIFI="j40ed7uwjvqm2sou";
    //4phua
    public static final String DETECOR_KEY_4PH_WIFI="i9xp5vbwoahqyylf";
    //4phuaPC
    public static final String DETECOR_KEY_HUA4_PC_WIFI="je6dqsddygfhlllh";
    public static final String DETECOR_KEY_Jinghua_WIFI="ofige1pdwvzdv1ta";

    //320新风机
    public static final String WIND_KEY_320_WIFI="ohqaqkfteokhxsfh";
    //007风机
    public static final String WIND_KEY_007A_WIFI="qbqggse2dxxtqzof";
    //120风机
    public static final String WIND_KEY_120_WIFI="yjxieojeb2pasdiq";
}
