/*
 * Holds the parsed reply to an OTP login request, including the session token.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp.otp

import com.app.trigerexam.exam.model.LoginDataModel

data class LoginWithOtpVerificationResponseModel(
    val data: LoginDataModel,
    val msg: String,
    val status: Boolean,
    val token: String
)
