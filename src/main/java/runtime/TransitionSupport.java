/*
 * Only type 14 returns true; every other value, zero and negatives included, returns false.
 */
package runtime;

/** Which transition types keep the current view on screen while the next one comes in. */
public final class TransitionSupport {

    private TransitionSupport() {
    }

    public static boolean keepsCurrentView(int transitionType) {
        return transitionType == 14;
    }
}
