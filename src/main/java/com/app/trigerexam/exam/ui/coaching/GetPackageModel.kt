/*
 * Models one page of package listings: GetPackageModel carries the entry list with paging and
 * status fields, each Data describes one package, and the one-field nested classes wrap string
 * identifiers named `$oid`. Every nested type implements Serializable, which a whole page needs in
 * order to be serialized.
 */
package com.app.trigerexam.exam.ui.coaching

import java.io.Serializable

/**
 * status_code is the only var, so only it can change after construction; page and totalpage are
 * plain Ints with no check between them.
 */
data class GetPackageModel(
    val data: ArrayList<Data>,
    val page: Int,
    val status: Boolean,
    var status_code: Int,
    val totalpage: Int
) : Serializable {

    data class Data(
        val _id: Id,
        val actual_price: Int,
        val course: Course,
        val courses: List<Courses>,
        val created_by: CreatedBy,
        val description: String,
        val expire_after: String,
        val expiry_date: Int,
        val expiry_type: String,
        val is_special: String,
        val live_status: Boolean,
        val name: String,
        val package_image: String,
        val package_type: String,
        val price: Int,
        val purchased: Boolean,
        val status: Int,
        val store_status: Int,
        val test_series: List<TestSery>,
        val video_series: List<VideoSery>
    ) : Serializable {

        data class Id(
            val `$oid`: String
        ) : Serializable

        data class Course(
            val `$oid`: String
        ) : Serializable

        /**
         * Courses declares its own Id and CreatedBy, which are distinct types from Data.Id and
         * Data.CreatedBy despite the identical shape.
         */
        data class Courses(
            val _id: Id,
            val code: String,
            val created: Int,
            val created_by: CreatedBy,
            val image: String,
            val status: Int,
            val title: String
        ) : Serializable {

            data class Id(
                val `$oid`: String
            ) : Serializable

            data class CreatedBy(
                val `$oid`: String
            ) : Serializable

        }

        data class CreatedBy(
            val `$oid`: String
        ) : Serializable

        /**
         * Test and video series entries hold only an identifier, not series details.
         */
        data class TestSery(
            val `$oid`: String
        ) : Serializable

        data class VideoSery(
            val `$oid`: String
        ) : Serializable
    }
}
