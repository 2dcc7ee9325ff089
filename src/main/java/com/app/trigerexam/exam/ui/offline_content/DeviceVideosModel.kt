package com.app.trigerexam.exam.ui.offline_content

/**
 * A video file found in the app's download folder.
 */
class DeviceVideosModel {
    data class Data(
        val deviceVideoName: String,
        val deviceVideoUri: String
    )
}
