/*
 * Holds a payment order response as immutable values: status, order id, URL, payment mode,
 * message, status code and amount. Checkout settings sit in a nested Payload, which in turn nests
 * Notes. Every field is a non-null constructor parameter, so each must be supplied.
 */
package com.app.trigerexam.exam.ui.package_details

data class PaymentOrderIdResponseModel (
    val status: Boolean,
    val order_id: String,
    val url: String,
    val payment_mode: String,
    val msg: String,
    val status_code: Int,
    val amount: Double,
    val payload: Payload,
    ){
        /**
         * Payload carries its own amount beside the outer one, and nothing here ties the two
         * together. retryMaxCount is a plain Int with no range check.
         */
        data class Payload(
        val allowRotation: Boolean,
        val amount: Double,
        val backDropColor: String,
        val callbackUrl: String,
        val color: String,
        val currency: String,
        val customerId: String,
        val description: String,
        val hideTopBar: Boolean,
        val image: String,
        val modalConfirmClose: Boolean,
        val name: String,
        val notes: Notes,
        val orderId: String,
        val prefillCardCvv: String,
        val prefillCardExp: String,
        val prefillCardNum: String,
        val prefillContact: String,
        val prefillEmail: String,
        val prefillMethod: String,
        val prefillName: String,
        val readOnlyContact: Boolean,
        val readOnlyEmail: Boolean,
        val readOnlyName: Boolean,
        val recurring: Boolean,
        val redirect: Boolean,
        val rememberCustomer: Boolean,
        val retryEnabled: Boolean,
        val retryMaxCount: Int,
        val sendSmsHash: Boolean,
        val subscriptionCardChange: Boolean,
        val subscriptionId: String
    ){
            /**
             * As a data class, two Notes with equal remarks compare equal.
             */
            data class Notes(
            val remarks: String
        )
        }
    }
