/*
 * Immutable value holding display and logging settings: an app name, an optional logo resource id,
 * a logging flag and a language. Equality, hashing and the text form all cover these four fields,
 * so two configurations built from the same values are interchangeable as map keys or in
 * comparisons.
 */
package zalvatec.models;

import kotlin.jvm.internal.Intrinsics;

public final class ZalvatecConfiguration {

    private final String appName;
    private final Integer logoResId;
    private final boolean enableLogs;

    private final Language language;

    public ZalvatecConfiguration(String appName,
                              Integer logoResId,
                              boolean enableLogs,
                              Language language) {
        this.appName = appName;
        this.logoResId = logoResId;
        this.enableLogs = enableLogs;
        this.language = language;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final boolean getEnableLogs() {
        return this.enableLogs;
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final Integer getLogoResId() {
        return this.logoResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZalvatecConfiguration)) return false;
        ZalvatecConfiguration o = (ZalvatecConfiguration) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null appName or logoResId compares
        // without throwing.
        if (!Intrinsics.areEqual(this.appName, o.appName)) return false;
        if (!Intrinsics.areEqual(this.logoResId, o.logoResId)) return false;
        if (this.enableLogs != o.enableLogs) return false;
        return this.language == o.language;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashing requires a non-null appName and language; only logoResId is
        // null-guarded and maps to 0.
        int result = this.appName.hashCode();
        // Each step multiplies by 31 before adding, so field order changes the hash.
        result = result * 31 + (this.logoResId == null ? 0 : this.logoResId.hashCode());
        result = result * 31 + Boolean.hashCode(this.enableLogs);
        result = result * 31 + this.language.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String name = this.appName;
        Integer logo = this.logoResId;
        boolean logs = this.enableLogs;
        Language lang = this.language;
        return "ZalvatecConfiguration(appName=" + name + ", logoResId=" + logo + ", enableLogs=" + logs + ", language=" + lang + ")";
    }
}
