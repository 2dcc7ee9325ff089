package com.app.trigerexam.exam.ui.package_details

import java.io.Serializable

/**
 * Property names are snake_case and the id wrappers hold a `$oid` key, so the names appear to
 * mirror keys of an incoming JSON payload. Renaming a property may stop it from being filled.
 */
data class PackageDetailModel(
    val `data`: Data,
    val live_mode: String,
    val status: Boolean,
    val purchased: String,
    val msg: String,
    val subject: Any
) : Serializable {
    /**
     * Each nested type declares its own Id. Inside a class, the name Id resolves to the nearest
     * enclosing declaration, so these Id types are distinct and cannot be swapped for one another.
     */
    data class Data(
        val _id: Id,
        val actual_price: Int,
        val course: String,
        val description: String,
        val name: String,
        val package_image: String,
        val package_type: String,
        val price: Int,
        val test_series: List<TestSery>,
        val video_series: List<VideoSery>
    ) : Serializable {
        data class Id(
            val `$oid`: String
        ) : Serializable

        data class TestSery(
            val _id: Id,
            val all_tests: List<AllTest>,
            val name: String,
            val testpackage_id: TestpackageId,
            val tests: List<Test>,
            val type: String
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable

            data class TestpackageId(
                val `$oid`: String
            ) : Serializable

            data class Test(
                val free: String,
                val test_id: TestId
            ): Serializable {
                /**
                 * `$oid` must keep its backticks, because $ cannot start a plain Kotlin
                 * identifier.
                 */
                data class TestId(
                    val `$oid`: String
                ) : Serializable
            }

            data class AllTest(
                val _id: Id,
                val description: String,
                val end_chk: Int,
                val endtest_clk: Boolean,
                val featured: String,
                val free: String,
                val questions: Int,
                val start_chk: Int,
                val starttest_clk: Boolean,
                val status: Int,
                val subjects: List<Subject>,
                val submitted: String,
                val test_name: String,
                val test_type: String,
                val time_limit: String
            ) : Serializable {
                data class Id(
                    val `$oid`: String
                ) : Serializable

                /**
                 * The property subject below has type Subject, which resolves to the inner class
                 * declared here and not to this class itself. Renaming the inner class would make
                 * the property refer to this outer Subject.
                 */
                data class Subject(
                    val no_of_question: String,
                    val qlimit: Int,
                    val subject: Subject,
                    val subject_name: String,
                    val subject_time: String
                ) : Serializable {
                    data class Subject(
                        val `$oid`: String
                    ) : Serializable
                }
            }
        }

        data class VideoSery(
            val _id: Id,
            val title: String,
            val vseries: List<Vsery>
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable

            data class Vsery(
                val _id: Id,
                val resources: List<Resource>,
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

                /**
                 * Flags such as free, watch_limit and watch_time are Strings, while live_status,
                 * status and watched_time are Int. Comparisons must match each declared type.
                 */
                data class Resource(
                    val _id: Id,
                    val add_type: String,
                    val free: String,
                    val live_source: String,
                    val live_status: Int,
                    val live_video_mode: String,
                    val status: Int,
                    val streaming_url: String,
                    val time_schedule: Int,
                    val title: String,
                    val type: String,
                    val video_link: String,
                    val watch_limit: String,
                    val watch_time: String,
                    val watched_time: Int
                ) : Serializable {
                    data class Id(
                        val `$oid`: String
                    ) : Serializable
                }
            }
        }
    }
}
