/*
 * Carries the send-login-code response, and the login screen reads only status and msg.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp

data class SendLoginOtpResponseModel(
    val msg: String,
    val status: Boolean,
    val token: String,
    val verified: Boolean
)
