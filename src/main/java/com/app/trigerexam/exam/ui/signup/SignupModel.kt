/*
 * Holds the sign-up response that SignUpViewModel publishes through signUpResponse.
 */
package com.app.trigerexam.exam.ui.signup

class SignupModel(
    val `data`: Data,
    val msg: String,
    val status: Boolean,
    val otp_verification: String
) {
    data class Data(
        val id: String
    )
}
