/*
 * Immutable record of one offline video, holding its IDs, name, URI, day count and date strings.
 */
package com.app.trigerexam.exam.ui.offline_content

data class OfflineVideoListModel (
    val packagrId:String,
    val videoId: String,
    val videoName:String,
    val videoUri:String,
    val videoDays:String,
    val currentDateTime:String,
    val expiryDateTime:String
        )
