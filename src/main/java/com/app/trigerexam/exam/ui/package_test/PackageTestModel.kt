/*
 * Immutable data classes model a message, a status flag and a Data payload that holds package
 * details and its test series, where each series lists test references and full test entries with
 * their subjects. Backtick-quoted names keep key names such as `_id` and `$oid`, which are not
 * plain Kotlin identifiers. The generated equals compares every nested field and the contents of
 * every list, so two models match only when the whole tree matches.
 */
package com.app.trigerexam.exam.ui.package_test

import java.util.ArrayList

data class  PackageTestModel(
    val `data`: Data,
    val msg: String,
    val status: Boolean
) {
    data class Data(
        val `_id`: Id,
        val actual_price: Int,
        val course: String,
        val description: String,
        val name: String,
        val package_image: String,
        val package_type: String,
        val price: Int,
        val test_series: ArrayList<TestSery>
    ) {
        /**
         * Each `$oid` wrapper is its own class, so a Data.Id never equals a TestSery.Id or an
         * AllTest.Id holding the same string, because data class equals checks the exact type.
         */
        data class Id(
            val `$oid`: String
        )

        data class TestSery(
            val `_id`: Id,
            val all_tests: ArrayList<AllTest>,
            val name: String,
            val testpackage_id: TestpackageId,
            val tests: ArrayList<Test>,
            val type: String
        ) {
            data class Id(
                val `$oid`: String
            )

            data class TestpackageId(
                val `$oid`: String
            )

            /**
             * Holds only the free flag and the referenced test id, while AllTest carries the full
             * test details.
             */
            data class Test(
                val free: String,
                val test_id: TestId
            ) {
                data class TestId(
                    val `$oid`: String
                )
            }

            data class AllTest(
                val `_id`: Id,
                val description: String,
                val end_chk: Int,
                val endtest_clk: Boolean,
                val end_date: String,
                val end_time: String,
                val featured: String,
                val show_report: String,
                val free: String,
                val questions: Int,
                val start_chk: Int,
                val starttest_clk: Boolean,
                val start_date: String,
                val start_time: String,
                val status: Int,
                val subjects: ArrayList<Subject>,
                val submitted: String,
                val test_name: String,
                val test_type: String,
                val time_limit: String
            ) {
                data class Id(
                    val `$oid`: String
                )

                data class Subject(
                    val no_of_question: String,
                    val qlimit: Int,
                    // Resolves to the nested Subject holding the subject's object id
                    val subject: Subject,
                    val subject_name: String,
                    val subject_time: String
                ) {
                    /**
                     * From outside AllTest.Subject, this type is named as AllTest.Subject.Subject.
                     */
                    data class Subject(
                        val `$oid`: String
                    )
                }
            }
        }
    }
}
