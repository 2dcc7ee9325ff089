/*
 * Authentication settings response: a status flag, a status code and one string setting nested
 * under data.
 */
package com.app.trigerexam.exam.ui.login

data class AuthSettingsResponseModel(
    val data: Data,
    val status: Boolean,
    val status_code: Int
) {
    data class Data(
        val enable_login_otp: String
    )
}
