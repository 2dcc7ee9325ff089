/*
 * Describes the nested shape of a paged cart response as immutable data classes, one level per
 * JSON object. Each id field is a wrapper with one `$oid` string, the extended JSON form of an
 * object id.
 */
package com.app.trigerexam.exam.ui.cart

/**
 * page and totalpage carry the paging position, and data holds the packages returned for that
 * page.
 */
data class CartResponseModel(
    val data: ArrayList<Data>,
    val msg: String,
    val page: Int,
    val status: Boolean,
    val totalpage: Int
) {
    /**
     * One package: its pricing, expiry and status fields, plus nested lists of courses, schedules,
     * test series and video series.
     */
    data class Data(
        val _id: Id,
        val actual_price: Int,
        val course: List<Course>,
        val created_by: CreatedBy,
        val description: String,
        val expire_after: String,
        val expiry_date: Int,
        val expiry_type: String,
        val is_special: String,
        val is_trigrproduct: String,
        val name: String,
        val package_image: String,
        val package_type: String,
        val price: Int,
        val schedule: List<Schedule>,
        val sort: String,
        val status: Int,
        val store_status: Int,
        val test_series: List<TestSery>,
        val trigr_product_status: Int,
        val trigrproduct_created_date: Int,
        val trigrproduct_price: Int,
        val video_series: List<VideoSery>
    ) {
        data class Id(
            val `$oid`: String
        )

        data class Course(
            val _id: Id,
            val code: String,
            val created: Int,
            val created_by: CreatedBy,
            val image: String,
            val status: Int,
            val title: String
        ) {
            /**
             * Same shape as the outer Data.Id, but a separate type, so values of the two cannot be
             * swapped.
             */
            data class Id(
                val `$oid`: String
            )

            data class CreatedBy(
                val `$oid`: String
            )
        }

        data class CreatedBy(
            val `$oid`: String
        )

        data class Schedule(
            val _id: Id,
            val type: String
        ) {
            data class Id(
                val `$oid`: String
            )
        }

        /**
         * Test series entries carry only a referenced id, not the series itself.
         */
        data class TestSery(
            val `$oid`: String
        )

        /**
         * Video series entries likewise hold just the referenced id.
         */
        data class VideoSery(
            val `$oid`: String
        )
    }
}
