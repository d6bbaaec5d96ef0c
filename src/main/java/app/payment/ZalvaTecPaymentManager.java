/*
 * Starts a payment for a transaction, choosing a Samsung Pay or card manager by the payload's
 * payment method. Instances come only from the nested Builder, which requires a non-blank app name
 * and packs the name, request code, debug flag and language into one configuration. The
 * constructor sets debug logging from that configuration. Each startPayment call creates a new
 * manager, hands it the activity, payload and configuration, and passes the callbacks through.
 */
package app.payment;

import ae.torvevik.zalvatec.model.ZalvatecCallbacks;

import android.app.Activity;

import kotlin.text.StringsKt;

import sdk.core.DebugLog;

import zalvatec.models.Language;
import zalvatec.models.ZalvatecConfiguration;
import zalvatec.models.ZalvatecTransactionPayload;
import zalvatec.models.PaymentMethod;

public final class ZalvaTecPaymentManager {
    private final Activity activity;
    private final ZalvatecConfiguration config;
    private final String logTag;

    private ZalvaTecPaymentManager(Activity activity, ZalvatecConfiguration config) {
        this.activity = activity;
        this.config = config;
        logTag = "ZalvaTecPaymentManager";
        // DebugLog is a shared INSTANCE, so building a manager changes the logging setting for all
        // code using it.
        DebugLog.INSTANCE.setEnabled(config.getEnableLogs());
    }

    /**
     * A method other than SAMSUNG or CARD starts nothing, and the callbacks are not called here.
     */
    public final void startPayment(ZalvatecTransactionPayload tranData, ZalvatecCallbacks callbacks) {
        if (tranData.getPaymentMethod() == PaymentMethod.SAMSUNG) {
            new PaytabSamsungPayManager(
                activity,
                tranData,
                tranData.getSpayServiceId(),
                config
            ).startSamsungPay(callbacks);
        }

        if (tranData.getPaymentMethod() == PaymentMethod.CARD) {
            new PaytabPaymentManager(activity, tranData, config).startCardPayment(callbacks);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private String appName;
        private Integer requestCode;
        private boolean debug;
        private Language language;

        public Builder(Activity activity) {
            this.activity = activity;
            // Language defaults to English; requestCode stays null and debug false unless set.
            this.language = Language.ENGLISH;
        }

        public final Builder setAppName(String name) { this.appName = name; return this; }
        public final Builder setRequestCode(Integer code) { this.requestCode = code; return this; }
        public final Builder setDebug(boolean flag) { this.debug = flag; return this; }
        public final Builder setLanguage(Language lang) { this.language = lang; return this; }

        public final ZalvaTecPaymentManager build() {
            String nameRequired = appName;
            // A null, empty or whitespace-only name such as "  " throws before any configuration
            // is built.
            if (nameRequired == null || StringsKt.isBlank(nameRequired)) {
                throw new IllegalArgumentException(
                    "appName is required and cannot be blank"
                );
            }
            ZalvatecConfiguration config = new ZalvatecConfiguration(nameRequired, requestCode,  debug, language);
            return new ZalvaTecPaymentManager(activity, config);
        }
    }
}
