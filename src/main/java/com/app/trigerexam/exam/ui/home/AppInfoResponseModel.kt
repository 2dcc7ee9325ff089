package com.app.trigerexam.exam.ui.home

/**
 * The app's details for sharing: its store link and the organisation's name.
 */
data class AppInfoResponseModel(
    val data: Data,
    val status_code: Int
) {
    data class Data(
        val androidlink: String?,
        val name_organization: String
    )
}
