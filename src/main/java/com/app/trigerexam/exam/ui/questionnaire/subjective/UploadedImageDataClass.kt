/*
 * One uploaded image, with its local path, its remote URL and a selection flag.
 */
package com.app.trigerexam.exam.ui.questionnaire.subjective

data class UploadedImageDataClass(
    var imagePath: String,
    var imageUrl: String,
    var selected : Boolean
)
