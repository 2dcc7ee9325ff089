/*
 * Holds a response made of a list of test entries plus sid, a status flag and a status code; each
 * entry carries schedule strings, subjects with question counts, and single-string identifier
 * wrappers.
 */
package com.app.trigerexam.exam.ui.package_live_test

import java.util.ArrayList

data class LiveTestModel(
    val data: ArrayList<Data>,
    val sid: String,
    val status: Boolean,
    val status_code: Int
) {
    /**
     * videoType is the only mutable field, and it defaults to "Live_Test" when no value is passed.
     */
    data class Data(
        val _id: Id,
        val end_date: String,
        val end_time: String,
        val featured: String,
        val package_id: PackageId,
        val published: String,
        val show_report: String,
        val start_date: String,
        val start_time: String,
        val status: Int,
        val subjects: ArrayList<Subject>,
        val submitted: String,
        val test_name: String,
        val test_series_id: TestSeriesId,
        val test_type: String,
        val time_limit: String,
        val total_qs: String,
        val starttest_clk: Boolean,
        val endtest_clk: Boolean,
        var videoType:String="Live_Test"
    ) {
        /**
         * The property name contains a dollar sign, so it is written in backticks.
         */
        data class Id(
            val `$oid`: String
        )
        data class PackageId(
            val `$oid`: String
        )
        /**
         * Inside this class the name Subject resolves to the nested wrapper declared below, so the
         * subject property holds an identifier wrapper, not another Subject entry.
         */
        data class Subject(
            val no_of_question: String,
            val qlimit: Int,
            val subject: Subject,
            val subject_name: String,
            val subject_time: String
        ) {
            data class Subject(
                val `$oid`: String
            )
        }

        data class TestSeriesId(
            val `$oid`: String
        )
    }
}
