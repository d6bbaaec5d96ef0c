/*
 * Immutable value holding a customer's email, name and phone, compared, hashed and printed field
 * by field. The five-argument constructor fills empty strings for fields flagged in a bit mask,
 * and the no-argument constructor uses it to build an all-empty instance.
 */
package zalvatec.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZalvatecCustomerDetails {
    private final String email;
    private final String name;
    private final String phone;

    public ZalvatecCustomerDetails(String email, String name, String phone) {
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public ZalvatecCustomerDetails(String email, String name, String phone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is email, bit 2 name, bit 4 phone; for example mask 2 keeps the given email and
        // phone and sets name to the empty string. The marker is not read.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : phone);
    }

    public ZalvatecCustomerDetails() {
        // Mask 7 sets all three bits, so the nulls passed here never reach the fields.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZalvatecCustomerDetails)) return false;
        ZalvatecCustomerDetails o = (ZalvatecCustomerDetails) other;
        if (!Intrinsics.areEqual(this.email, o.email)) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.phone, o.phone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires all three fields to be non-null, while equals tolerates nulls.
        int result = this.email.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.phone.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String mail = this.email;
        return "ZalvatecCustomerDetails(email=" + mail + ", name=" + this.name + ", phone=" + this.phone + ")";
    }
}
