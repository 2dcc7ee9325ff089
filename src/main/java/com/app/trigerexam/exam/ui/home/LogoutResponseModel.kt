/*
 * Models the logout reply as a status flag plus a nested message text.
 */
package com.app.trigerexam.exam.ui.home

data class LogoutResponseModel(
    val data: Data,
    val status: Boolean
) {
    data class Data(
        val msg: String
    )
}
