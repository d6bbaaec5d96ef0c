/*
 * Transaction types; the payload's default-filling constructor picks SALE when flagged.
 */
package zalvatec.models;

public enum TransactionType {
    SALE,

    AUTH;
}
