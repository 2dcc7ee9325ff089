/*
 * Holds a reply: package-added and payment-status strings, a flag and a code.
 */
package com.app.trigerexam.exam.ui.package_details

data class CheckPackageAddedModel(
    val package_added: String,
    val payment_status: String,
    val status: Boolean,
    val status_code: Int
)
