/*
 * Transaction classes; the payload's default-filling constructor picks ECOM when flagged.
 */
package zalvatec.models;

public enum TransactionClass {
    ECOM,

    RECURRING;
}
