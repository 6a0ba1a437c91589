/*
 * Stand-in for Razorpay checkout's PaymentData (Razorpay is not served here): the order, payment
 * id and signature of a checkout's outcome (payment id and signature are null when unpaid).
 */
package com.razorpay;

public class PaymentData {

    private final String orderId;
    private final String paymentId;
    private final String signature;

    PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
