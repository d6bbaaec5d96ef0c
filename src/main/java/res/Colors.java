package res;

/**
 * Colour resource ids that the Java code of the payment layer reads.
 */
public final class Colors {
    public static final int warning_color = app.payment.R.color.warning_color;

    private Colors() {
    }
}
