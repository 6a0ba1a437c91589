/*
 * Stand-in for Razorpay's Android checkout (a billing service: plain stand-in, no money moves).
 * open(activity, options) answers, on the main looper, the activity it was given if that activity
 * implements PaymentResultWithDataListener. The answer is unpaid,
 *     onPaymentError(PAYMENT_CANCELED, "Payment cancelled", PaymentData with the order id),
 * unless a test's own call to setTestOutcome(keySecret) has set the next checkout to pay: then
 * onPaymentSuccess with a new payment id "pay_" + 14 characters, the options' "order_id", and the
 * signature a merchant server checks: hex HMAC-SHA256 of "<order_id>|<payment_id>" keyed with that
 * secret. That setting holds for one checkout only.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String testKeySecret;

    /** Only a test calls this: the next checkout opened pays, signed with this key secret. */
    public static synchronized void setTestOutcome(String keySecret) {
        testKeySecret = keySecret;
    }

    private static synchronized String takeTestOutcome() {
        String keySecret = testKeySecret;
        testKeySecret = null;
        return keySecret;
    }

    /** Nothing to fetch ahead here. */
    public static void preload(Context context) {
    }

    /** No user data is kept here. */
    public static void clearUserData(Context context) {
    }

    /** The key and the logo only show on a real checkout. */
    public void setKeyID(String keyId) {
    }

    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        String keySecret = takeTestOutcome();
        new Handler(Looper.getMainLooper()).post(() -> {
            // An activity implementing only PaymentResultListener hears nothing here, though
            // Razorpay also answers that interface.
            if (!(activity instanceof PaymentResultWithDataListener)) {
                return;
            }
            PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
            if (keySecret == null) {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled",
                        new PaymentData(orderId, null, null));
                return;
            }
            StringBuilder paymentId = new StringBuilder("pay_");
            for (int i = 0; i < 14; i++) {
                paymentId.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
            String id = paymentId.toString();
            listener.onPaymentSuccess(id, new PaymentData(orderId, id, sign(keySecret, orderId + "|" + id)));
        });
    }

    private static String sign(String keySecret, String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
