package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.function.Function;

/**
 * Stand-in for Razorpay's checkout. There is no payment service here, so every checkout ends
 * unpaid: open() calls the activity's onPaymentError.
 */
public class Checkout {

    /**
     * For tests only: when set, open() pays instead, with the {payment id, signature} this
     * returns for the checkout options. App code never sets it.
     */
    public static Function<JSONObject, String[]> testPayment;

    /** Nothing to load ahead here. */
    public static void preload(Context context) {
    }

    /** Answers on the main thread through the activity, which implements PaymentResultWithDataListener. */
    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id", null);
        String[] paid = testPayment == null ? null : testPayment.apply(options);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null) listener.onPaymentSuccess(paid[0], new PaymentData(paid[0], orderId, paid[1]));
            else listener.onPaymentError(0, "Payment not completed: no payment service", new PaymentData(null, orderId, null));
        });
    }
}
