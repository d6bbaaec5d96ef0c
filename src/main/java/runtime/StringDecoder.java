/*
 * Static pass-throughs: every method takes a string and two or three char values and returns the
 * same string reference. A null in therefore gives null out, and the chars never affect the
 * result. No state is kept, so calls can run in any order and from any thread.
 */
package runtime;

/**
 * The code keeps some of its strings hidden behind these calls. No decoding is done here:
 * every method hands back the string it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Overloaded with the three-char form below; Java picks the form by the number of char
     * arguments, and both return s as given.
     */
    public static String decode(String s, char a, char b) {
        return s;
    }

    public static String decode(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeA(String s, char a, char b) {
        return s;
    }

    public static String decodeA(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeB(String s, char a, char b) {
        return s;
    }

    public static String decodeB(String s, char a, char b, char c) {
        return s;
    }

    /**
     * Only a three-char form exists under this name, so a call with two chars does not compile
     * against it.
     */
    public static String decodeColumn(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeExtended(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeFirst(String s, char a, char b) {
        return s;
    }

    public static String decodeFour(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeKeyed(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeMixed(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeOne(String s, char a, char b) {
        return s;
    }

    public static String decodeOther(String s, char a, char b) {
        return s;
    }

    public static String decodeSecond(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeShifted(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeShort(String s, char a, char b) {
        return s;
    }

    public static String decodeString(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeText(String s, char a, char b) {
        return s;
    }

    public static String decodeThree(String s, char a, char b) {
        return s;
    }

    public static String decodeThree(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeThreeKeys(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeTwo(String s, char a, char b) {
        return s;
    }

    public static String decodeTwo(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeTwoKeys(String s, char a, char b) {
        return s;
    }

    public static String decodeWithKey(String s, char a, char b) {
        return s;
    }

    public static String decodeWithKey(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeWithKeys(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeWithThreeKeys(String s, char a, char b, char c) {
        return s;
    }

    public static String decodeWithTwoKeys(String s, char a, char b) {
        return s;
    }

    /**
     * No cipher runs: s comes back untouched whatever the three chars are.
     */
    public static String decrypt(String s, char a, char b, char c) {
        return s;
    }

    /**
     * Returns s itself rather than a looked-up value; no table is consulted.
     */
    public static String lookup(String s, char a, char b, char c) {
        return s;
    }
}
