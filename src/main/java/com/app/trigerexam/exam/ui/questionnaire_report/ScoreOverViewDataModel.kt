/*
 * Nested immutable data classes describe a test's score overview. The outer wrapper carries a
 * status flag and code, and Data holds the student's counts, rank, score and time, along with the
 * averages, per-subject breakdown, test details and topper list. Every class implements
 * Serializable, so the whole tree can be serialized as one object, and any new nested type must do
 * the same or serializing fails.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import java.io.Serializable

data class ScoreOverViewDataModel(
    val `data`: Data,
    val status: Boolean,
    val status_code: Int
) : Serializable {
    data class Data(
        val _id: Id,
        val attempted: Int,
        val avg: Avg,
        val correct: Int,
        val incorrect: Int,
        val rank: Int,
        val subject_wise: List<SubjectWise>,
        val test: Test,
        val test_id: TestId,
        val time_taken: Double,
        val total_record: Int,
        val topper: ArrayList<Topper>,
        val total_correct: Int,
        val total_incorrect: Int,
        val total_score: Float,
        val total_student: Int,
        val total_unseen: Int
    ) : Serializable {
        /**
         * Each nesting level declares its own Id with the same single `$oid` field, and these are
         * separate types: an Avg.Id cannot be passed where a Data.Id is expected.
         */
        data class Id(
            val `$oid`: String
        ) : Serializable

        data class Avg(
            val _id: Id,
            val avg_score: Float,
            val avg_time: Double,
            val total_attempt: Int,
            val total_correct: Int
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable
        }

        data class SubjectWise(
            val Unseen: Int,
            val _id: Id,
            val correct: Int,
            val incorrect: Int,
            val title: String,
            val time_taken: Double
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable
        }

        /**
         * time_limit and total_qs are held as strings, unlike the Float max_score, so any numeric
         * use needs parsing first.
         */
        data class Test(
            val lang: String,
            val max_score: Float,
            val test_name: String,
            val time_limit: String,
            val total_qs: String
        ) : Serializable

        data class TestId(
            val `$oid`: String
        ) : Serializable

        data class Topper(
            val _id: Id,
            val correct: Int,
            val incorrect: Int,
            val student: String,
            val test_id: TestId,
            val time_taken: Double,
            val total_score: Float
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable

            data class TestId(
                val `$oid`: String
            ) : Serializable
        }
    }
}
