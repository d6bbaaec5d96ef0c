/*
 * Returns fixed SDK version, SDK type and platform strings through static getters backed by
 * constants.
 */
package com.wellato.cms.client;

public class KonyCMSVersion {

    private static final String KONY_SDK_VERSION = "8.4.127";
    private static final String KONY_SDK_TYPE = "android-native";
    private static final String KONY_PLATFORM_TYPE = "android";

    public static String getSdkVersion() {
        return KONY_SDK_VERSION;
    }

    public static String getSdkType() {
        return KONY_SDK_TYPE;
    }

    public static String getPlatformType() {
        return KONY_PLATFORM_TYPE;
    }
}
