// Stand-in for the QWeather SDK (not served by any registry): the account settings of the weather service; not the vendor's code.
package com.qweather.sdk.view;

public class HeConfig {

    private static String publicId;
    private static String key;
    private static boolean devService;

    /** Stores the account's public id and key; also fills HeContext.context from the running application. */
    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
        if (HeContext.context == null) {
            HeContext.context = HeContext.currentApplication();
        }
    }

    /** Selects the free development service. */
    public static void switchToDevService() {
        devService = true;
    }

    public static String getPublicId() {
        return publicId;
    }

    public static String getKey() {
        return key;
    }

    public static boolean isDevService() {
        return devService;
    }
}
