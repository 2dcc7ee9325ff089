/*
 * Holds an update-check response: a status flag and code around per-platform version, force and
 * store-link strings plus flags; only is_whatsapp_enable is nullable.
 */
package com.app.trigerexam.exam.ui.coaching

data class CheckUpdateModel(
    val data: Data,
    val status: Boolean,
    val status_code: Int
) {
    data class Data(
        val android_force: String,
        val android_version: String,
        val androidlink: String,
        val ios_force: String,
        val ios_version: String,
        val ioslink: String,
        val is_student_verify: Boolean,
        val site_url: String,
        val is_whatsapp_enable:Boolean?
    )
}
