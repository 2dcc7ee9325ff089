/*
 * Reports a download's status code plus optional message code, progress and row id, each
 * defaulting to zero.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

data class VideoDownloadingFileModel(
    val statusCode: Int,
    val msg: Int = 0,
    val progress: Int = 0,
    val rowId: Long = 0,

)
