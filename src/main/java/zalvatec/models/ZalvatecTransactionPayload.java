/*
 * Immutable description of one payment transaction: identifier, description, currency and amount,
 * profile id, client and server keys, a service id, a recurrence flag, payment method, customer
 * details, and transaction type and class. Callers read it through getters, and only the amount
 * getter transforms its value, rounding to two decimals. Equality, hashing and the text form cover
 * every field, with customer details compared through their own equals. The mask-taking
 * constructor substitutes fixed defaults for flagged arguments before delegating to the main
 * constructor.
 */
package zalvatec.models;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZalvatecTransactionPayload {
    private final String txnIdentifier;
    private final String txnDescription;
    private final String txnCurrency;
    /**
     * Kept at full precision; equals, hashCode and toString use this raw value, not the rounded
     * one from getTxnAmount.
     */
    private final double txnAmount;
    private final String profileId;
    private final String clientKey;
    private final String serverKey;
    private final String spayServiceId;
    /**
     * Stored independently of transactionClass; nothing here keeps this flag and RECURRING in
     * step.
     */
    private final boolean isRecurring;
    private final PaymentMethod paymentMethod;
    /**
     * Must be non-null for hashCode, which calls its hashCode directly; equals accepts null here.
     */
    private final ZalvatecCustomerDetails customerDetails;
    private final TransactionType transactionType;
    private final TransactionClass transactionClass;

    /**
     * Assigns each argument as given, with no validation or defaulting; the mask-taking
     * constructor below delegates here after applying defaults.
     */
    public ZalvatecTransactionPayload(String txnIdentifier,
                                   String txnDescription,
                                   String txnCurrency,
                                   double txnAmount,
                                   String profileId,
                                   String clientKey,
                                   String serverKey,
                                   String spayServiceId,
                                   boolean isRecurring,
                                   PaymentMethod paymentMethod,
                                   ZalvatecCustomerDetails customerDetails,
                                   TransactionType transactionType,
                                   TransactionClass transactionClass) {
        this.txnIdentifier = txnIdentifier;
        this.txnDescription = txnDescription;
        this.txnCurrency = txnCurrency;
        this.txnAmount = txnAmount;
        this.profileId = profileId;
        this.clientKey = clientKey;
        this.serverKey = serverKey;
        this.spayServiceId = spayServiceId;
        this.isRecurring = isRecurring;
        this.paymentMethod = paymentMethod;
        this.customerDetails = customerDetails;
        this.transactionType = transactionType;
        this.transactionClass = transactionClass;
    }

    // Amount rounded to two decimals.
    public final double getTxnAmount() {
        // Locale.ENGLISH forces a dot decimal separator, which Double.parseDouble needs; under a
        // comma locale the text would not parse. For example 12.345678 formats to "12.35" and
        // returns 12.35, and 7 returns 7.0.
        String formatted = String.format(Locale.ENGLISH, "%.2f", this.txnAmount);
        return Double.parseDouble(formatted);
    }

    public final String getClientKey() {
        return this.clientKey;
    }

    public final ZalvatecCustomerDetails getCustomerDetails() {
        return this.customerDetails;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getServerKey() {
        return this.serverKey;
    }

    public final String getSpayServiceId() {
        return this.spayServiceId;
    }

    public final TransactionClass getTransactionClass() {
        return this.transactionClass;
    }

    public final TransactionType getTransactionType() {
        return this.transactionType;
    }

    public final String getTxnCurrency() {
        return this.txnCurrency;
    }

    public final String getTxnDescription() {
        return this.txnDescription;
    }

    public final String getTxnIdentifier() {
        return this.txnIdentifier;
    }

    public final boolean isRecurring() {
        return this.isRecurring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZalvatecTransactionPayload)) return false;
        ZalvatecTransactionPayload o =(ZalvatecTransactionPayload)other;
        if (!Intrinsics.areEqual(this.txnIdentifier, o.txnIdentifier)) return false;
        if (!Intrinsics.areEqual(this.txnDescription, o.txnDescription)) return false;
        if (!Intrinsics.areEqual(this.txnCurrency, o.txnCurrency)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with Double.hashCode below; amounts 12.341 and 12.344 are unequal here even though both
        // read back as 12.34.
        if (Double.compare(this.txnAmount, o.txnAmount) != 0) return false;
        if (!Intrinsics.areEqual(this.profileId, o.profileId)) return false;
        if (!Intrinsics.areEqual(this.clientKey, o.clientKey)) return false;
        if (!Intrinsics.areEqual(this.serverKey, o.serverKey)) return false;
        if (!Intrinsics.areEqual(this.spayServiceId, o.spayServiceId)) return false;
        if (this.isRecurring != o.isRecurring) return false;
        // Enums are singletons, so identity comparison is enough for the enum fields.
        if (this.paymentMethod != o.paymentMethod) return false;
        if (!Intrinsics.areEqual(this.customerDetails, o.customerDetails)) return false;
        if (this.transactionType != o.transactionType) return false;
        return this.transactionClass == o.transactionClass;
    }

    @Override
    public int hashCode() {
        // Every reference field is dereferenced, so hashing throws NullPointerException if any
        // string, enum or the customer details is null; equals has no such requirement.
        int result = this.txnIdentifier.hashCode() * 31 + this.txnDescription.hashCode();
        result = result * 31 + this.txnCurrency.hashCode();
        result = result * 31 + Double.hashCode(this.txnAmount);
        result = result * 31 + this.profileId.hashCode();
        result = result * 31 + this.clientKey.hashCode();
        result = result * 31 + this.serverKey.hashCode();
        result = result * 31 + this.spayServiceId.hashCode();
        result = result * 31 + Boolean.hashCode(this.isRecurring);
        result = result * 31 + this.paymentMethod.hashCode();
        result = result * 31 + this.customerDetails.hashCode();
        result = result * 31 + this.transactionType.hashCode();
        result = result * 31 + this.transactionClass.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String identifier = this.txnIdentifier;
        return "ZalvatecTransactionPayload(txnIdentifier=" + identifier + ", txnDescription=" + this.txnDescription + ", txnCurrency=" + this.txnCurrency + ", txnAmount=" + this.txnAmount + ", profileId=" + this.profileId + ", clientKey=" + this.clientKey + ", serverKey=" + this.serverKey + ", spayServiceId=" + this.spayServiceId + ", isRecurring=" + this.isRecurring + ", paymentMethod=" + this.paymentMethod + ", customerDetails=" + this.customerDetails + ", transactionType=" + this.transactionType + ", transactionClass=" + this.transactionClass + ")";
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ZalvatecTransactionPayload(String txnIdentifier, String txnDescription, String txnCurrency, double txnAmount, String profileId, String clientKey, String serverKey, String spayServiceId, boolean isRecurring, PaymentMethod paymentMethod, ZalvatecCustomerDetails customerDetails, TransactionType transactionType, TransactionClass transactionClass, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument positions counting from zero: 4 is the currency, 128 the service
        // id, 256 the recurrence flag, 512 the payment method, 2048 the type and 4096 the class.
        // Other positions, such as the amount or customer details, have no default, so their bits
        // are ignored and the passed value is used. Example: mask 516 is 512 plus 4, giving
        // currency "AED" and method CARD while everything else comes from the arguments. The
        // marker is never read.
        this(txnIdentifier, txnDescription, (mask & 4) != 0 ? "AED" : txnCurrency, txnAmount, profileId, clientKey, serverKey,
                (mask & 128) != 0 ? "YOUR_SPAY_SERVICE_ID" : spayServiceId,
                (mask & 256) != 0 ? false : isRecurring,
                (mask & 512) != 0 ? PaymentMethod.CARD : paymentMethod,
                customerDetails,
                (mask & 2048) != 0 ? TransactionType.SALE : transactionType,
                (mask & 4096) != 0 ? TransactionClass.ECOM : transactionClass);
    }
}
