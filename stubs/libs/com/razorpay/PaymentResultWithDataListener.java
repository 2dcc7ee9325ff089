package com.razorpay;

/** Stand-in for Razorpay's checkout result listener. */
public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
