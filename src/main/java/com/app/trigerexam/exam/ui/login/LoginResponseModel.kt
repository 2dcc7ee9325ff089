/*
 * Holds the login reply that LoginActivity reads for status, message, token and profile data.
 */
package com.app.trigerexam.exam.ui.login

import androidx.annotation.Keep
import com.app.trigerexam.exam.model.LoginDataModel

@Keep
data class LoginResponseModel(
    val data: LoginDataModel,
    val msg: String,
    val status: Boolean,
    val token: String,
    val verified: Boolean
)
