/*
 * Holds a response of PDF entries with a status flag and a status code.
 */
package com.app.trigerexam.exam.ui.package_pdf

data class PdfModel(
    val data: ArrayList<Data>,
    val status: Boolean,
    val status_code: Int
) {
    /**
     * Each entry keeps its id nested under the "$oid" key.
     */
    data class Data(
        val _id: Id,
        val file: String,
        val title: String,
        val type: String,
        val is_free: String,
        val pdf_type: String,
        val allow_download : String = "No".lowercase()
    ) {
        data class Id(
            val `$oid`: String
        )
    }
}
