/*
 * Stand-in for Razorpay checkout's PaymentResultWithDataListener (Razorpay is not served here):
 * how the activity that opened a checkout hears its outcome.
 */
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
