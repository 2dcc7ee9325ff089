/*
 * Holds the server's answer on which extra registration fields apply, with one Boolean in
 * RegFormOption for each of city, designation, division, station and zone.
 */
package com.app.trigerexam.exam.ui.signup

data class SignUpCustomFieldResponseModel(
    val status: Boolean,
    val `data`: Data,
    val status_code : Int
) {
    data class Data(
        val regFormOption: RegFormOption
    ) {
        data class RegFormOption(
            val city: Boolean,
            val designation: Boolean,
            val division: Boolean,
            val station: Boolean,
            val zone: Boolean
        )
    }
}
