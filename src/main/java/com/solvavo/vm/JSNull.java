package com.solvavo.vm;

import runtime.StringDecoder;

public class JSNull {
    public static int stateA = 53;
    public static int stateB;
    public static int constantOne = 1;
    public static int constantTwo = 2;
    public static JSNull jsNull = new JSNull();

    static {

        if ((stateA + constantOne) * stateA % constantTwoValue() != stateB) {
            stateA = constantNinetyEight();
            stateB = constantNinetyEight();

        }

    }

    public static int constantTwoValue() {
        return 2;
    }

    public static int constantOneValue() {
        return 1;
    }

    public static int constantNinetyEight() {
        return 98;
    }


    @Override
    public boolean equals(Object o) {
        if ((stateA + constantOne) * stateA % constantTwo != stateB) {
            stateA = constantNinetyEight();
            stateB = 96;

        }
        return o == jsNull;
    }

    @Override
    public String toString() {
        String s = StringDecoder.decode("\u0012\u001a\u0012\u0013", '#', '\u0001');
        if ((stateA + constantOneValue()) * stateA % constantTwo != stateB) {
            stateA = 58;
            stateB = 50;
        }
        return s;

    }

}
