package com.app.trigerexam.exam.ui.home

/**
 * The contact details; whatsapp is null when no number is set.
 */
data class ContactInfoResponseModel(
    val data: Data,
    val status_code: Int
) {
    data class Data(
        val whatsapp: String?
    )
}
