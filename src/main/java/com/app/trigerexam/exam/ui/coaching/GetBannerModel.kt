/*
 * Holds a banner response made of status fields and a list of url and link string pairs.
 */
package com.app.trigerexam.exam.ui.coaching

data class GetBannerModel(
    var status: Boolean,
    var status_code: Int,
    val urls: List<Url>
){
    data class Url(
        val url: String,
        val link: String
    )
}
