/*
 * Holds a parsed profile reply: a status flag and the user's fields, with the id wrapped in an
 * object holding one `$oid` string.
 */
package com.app.trigerexam.exam.ui.profile

data class ProfileResponseModel(
    val data: Data,
    val status: Boolean
) {
    data class Data(
        val _id: Id,
        val email: String,
        val firstname: String,
        val lastname: String,
        val mobile: String,
        val profile_pic: String?
    ) {
        data class Id(
            val `$oid`: String
        )
    }
}
