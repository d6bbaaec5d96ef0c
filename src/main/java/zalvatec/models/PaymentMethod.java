/*
 * Choices of payment method; the payload constructor defaults to CARD.
 */
package zalvatec.models;

public enum PaymentMethod {
    SAMSUNG,

    CARD;
}
