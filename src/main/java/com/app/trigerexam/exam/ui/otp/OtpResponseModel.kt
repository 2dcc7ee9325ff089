/*
 * Holds the OTP verification reply: status, message, token, and the account's nested id, email and
 * first name.
 */
package com.app.trigerexam.exam.ui.otp

data class OtpResponseModel(
    val `data`: Data,
    val msg: String,
    val status: Boolean,
    val token: String
) {
    data class Data(
        val _id: Id,
        val email: String,
        val firstname: String
    ) {
        data class Id(
            val `$oid`: String
        )
    }
}
