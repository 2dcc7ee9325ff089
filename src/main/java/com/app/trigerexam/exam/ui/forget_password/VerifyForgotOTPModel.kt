/*
 * Response body of the forgot-password OTP verification call; cause may be null.
 */
package com.app.trigerexam.exam.ui.forget_password

data class VerifyForgotOTPModel(
    val cause: String?,
    val msg: String,
    val status: Boolean
)
