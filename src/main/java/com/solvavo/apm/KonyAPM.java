package com.solvavo.apm;

import java.util.ArrayList;

import runtime.StringDecoder;

public final class KonyAPM {
    private static boolean enabled = false;
    public static ArrayList<IKonyAPMProvider> listeners = null;
    public static int stepValue = 1;
    public static int modulus = 2;
    public static int stateTarget;
    public static int stateValue = 79;
    public static String encodedStringM = "";
    public static String encodedStringJ = "";
    public static String encodedStringI = "";
    public static String encodedStringG = "";
    public static String encodedStringA = "";
    public static String encodedStringB = "";
    public static String encodedStringC = "";
    public static String encodedStringL = "";
    public static String encodedStringD = "";
    public static String encodedStringE = "";
    public static String encodedStringF = "";
    public static String encodedStringH = "";
    public static String encodedStringK = "";

    // Decodes the string constants at class load.
    static {
        encodedStringK = StringDecoder.decodeWithKeys(encodedStringK, 'Æ', 'Z', '\u0001');
        encodedStringE = StringDecoder.decodeWithKeys(encodedStringE, 'Ú', ')', '\u0001');
        String toDecode0 = encodedStringH;
        if ((stateValue + stepValue) * stateValue % modulus != stateTarget) {
            stateValue = KonyAPM.getEleven();
            stateTarget = KonyAPM.getEleven();
        }
        encodedStringH = StringDecoder.decodeWithKey(toDecode0, '-', '\u0003');
        encodedStringB = StringDecoder.decodeWithKey(encodedStringB, 'µ', '\u0001');
        encodedStringL = StringDecoder.decodeWithKey(encodedStringL, ':', '\u0003');
        encodedStringF = StringDecoder.decodeWithKeys(encodedStringF, 'n', '\u009a', '\u0000');
        encodedStringI = StringDecoder.decodeWithKey(encodedStringI, '\u0002', '\u0004');
        encodedStringC = StringDecoder.decodeWithKey(encodedStringC, '\u0082', '\u0001');
        encodedStringJ = StringDecoder.decodeWithKeys(encodedStringJ, 'ß', '\u0019', '\u0003');
        encodedStringD = StringDecoder.decodeWithKey(encodedStringD, 'ú', '\u0005');
        encodedStringG = StringDecoder.decodeWithKey(encodedStringG, ',', '\u0003');
        encodedStringA = StringDecoder.decodeWithKeys(encodedStringA, '\u000e', '\u0089', '\u0000');
        encodedStringM = StringDecoder.decodeWithKey(encodedStringM, '\u0002', '\u0005');
    }

    public static boolean isEnabled() {
        if ((stateValue + stepValue) * stateValue % modulus != stateTarget) {
            stateValue = 99;
            stateTarget = 90;
        }
        return enabled;
    }

    public static int getListenerCount() {
        if (listeners != null) {
            if ((stateValue + KonyAPM.getOne()) * stateValue % modulus != stateTarget) {
                stateValue = KonyAPM.getEleven();
                stateTarget = 30;
            }
            return listeners.size();
        }
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getEleven() {
        return 11;
    }

    public static void setEnabled(boolean enabled) {
        if ((stateValue + stepValue) * stateValue % modulus != stateTarget) {
            stateValue = KonyAPM.getEleven();
            stateTarget = KonyAPM.getEleven();
        }
        KonyAPM.enabled = enabled;
        while (true) {
            do return;
            while ((4 + 1) * 4 % 2 == 0);
        }
    }

    public static void registerListener(IKonyAPMProvider listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
            if ((stateValue + stepValue) * stateValue % KonyAPM.getTwo() != stateTarget) {
                stateValue = KonyAPM.getEleven();
                stateTarget = KonyAPM.getEleven();
            }
        }
        listeners.add(listener);
    }

    public static void unregisterListener(IKonyAPMProvider listener) {
        if (listener == null || listeners == null) {
            return;
        }
        if ((stateValue + stepValue) * stateValue % modulus != stateTarget) {
            stateValue = 97;
            stateTarget = KonyAPM.getEleven();
        }
        listeners.remove(listener);
    }
}
