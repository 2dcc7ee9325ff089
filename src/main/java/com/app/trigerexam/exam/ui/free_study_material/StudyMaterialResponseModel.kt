package com.app.trigerexam.exam.ui.free_study_material

import java.util.ArrayList

data class StudyMaterialResponseModel(
    val data: ArrayList<Data>,
    val page: Int,
    val status: Boolean,
    val totalpage: Int,
    val status_code: Int
) {
    /**
     * isProgress has a default and is var, so it can change after parsing.
     */
    data class Data(
        val _id: Id,
        val addtype: String,
        val allow_download: String,
        val attachment: String,
        val center_id: CenterId,
        val course_id: CourseId,
        val created: Int,
        val created_by: CreatedBy,
        val doc_size: Int,
        val doc_type: String,
        val file_type: String,
        val status: Int,
        val title: String,
        var isProgress: Boolean = false
    ) {
        /**
         * No-arg constructor fills every field with "" or -1 and isProgress false, so -1 in
         * created, doc_size or status marks a placeholder, not a real value.
         */
        constructor() : this(
            Id(""), "", "", "", CenterId(""), CourseId(""), -1, CreatedBy(""), -1, "", "", -1, ""
        )

        /**
         * Each $oid wrapper holds one string under the JSON key "$oid", matching an object-id
         * field in the response.
         */
        data class Id(
            val `$oid`: String
        )

        data class CenterId(
            val `$oid`: String
        )

        data class CourseId(
            val `$oid`: String
        )

        data class CreatedBy(
            val `$oid`: String
        )
    }
}
