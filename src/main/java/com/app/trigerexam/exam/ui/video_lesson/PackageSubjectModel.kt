/*
 * Describes a package-details response as nested serializable data classes. A status, message,
 * live mode and untyped subject wrap one Data record holding prices, course names, test-series ids
 * and video series, each of which lists its items. Id references appear as objects holding a
 * single `$oid` string.
 */
package com.app.trigerexam.exam.ui.video_lesson

import java.io.Serializable

data class PackageSubjectModel(
    val `data`: Data,
    val live_mode: String,
    val msg: String,
    val status: Boolean,
    val subject: Any
) : Serializable {
    data class Data(
        val _id: Id,
        val actual_price: Int,
        val course: List<String>,
        val description: String,
        val name: String,
        val package_image: String,
        val package_type: String,
        val price: Int,
        val test_series: List<TestSery>,
        val video_series: ArrayList<VideoSery>
    ) : Serializable {
        data class Id(
            val `$oid`: String
        )

        data class TestSery(
            val `$oid`: String
        )

        /**
         * isSubjectClicked is the only var in the whole model and defaults to false when no value
         * is given.
         */
        data class VideoSery(
            val _id: Id,
            val title: String,
            val vseries: ArrayList<Vsery>,
            var isSubjectClicked: Boolean = false
        ) : Serializable {
            /**
             * Each nested Id is a separate type despite the shared simple name, so ids from
             * different levels cannot be swapped.
             */
            data class Id(
                val `$oid`: String
            ) : Serializable

            data class Vsery(
                val _id: Id,
                val resources: List<Any>?,
                val subject: Subject,
                val testpackage_id: TestpackageId,
                val title: String,
                val type: String
            ) : Serializable {
                data class Id(
                    val `$oid`: String
                ) : Serializable

                data class Subject(
                    val `$oid`: String
                ) : Serializable

                data class TestpackageId(
                    val `$oid`: String
                ) : Serializable
            }
        }
    }
}
