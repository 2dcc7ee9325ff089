package com.app.trigerexam.exam.ui.questionnaire.subjective

/**
 * Reply to a file upload: the stored file's name on the server.
 */
data class ImageDataModel(
    val filename: String?,
    val status: Boolean?
)
