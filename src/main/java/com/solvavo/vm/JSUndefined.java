package com.solvavo.vm;

import runtime.StringDecoder;

public class JSUndefined {
    public static int stateA = 34;
    public static int stateB = 0;
    public static int modulus = 2;
    public static int offset = 1;
    public static JSUndefined jsUndefined = new JSUndefined();

    static {
        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = 69;
            stateB = 3;
        }
    }

    public static int constantSeventyTwo(){
        return 72;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == jsUndefined) {
            result = true;
        } else if (stateA * (offset + stateA) % modulus != 0) {
            stateA = constantSeventyTwo();
            stateB = 7;
        }
        return result;
    }

    @Override
    public String toString() {

        return StringDecoder.decodeExtended("nf[[[]aWU", 'm', '\u0019', '\u0001');
    }

}
