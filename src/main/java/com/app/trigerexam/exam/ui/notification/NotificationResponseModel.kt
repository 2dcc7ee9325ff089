/*
 * Data classes that mirror the notification list response: a status flag and code plus a list of
 * entries, whose ids arrive wrapped in `$oid` objects.
 */
package com.app.trigerexam.exam.ui.notification

data class NotificationResponseModel(
    val `data`: ArrayList<Data>,
    val status: Boolean,
    val status_code: Int
) {
    data class Data(
        val _id: Id,
        val action: String,
        val action_destination: String,
        val created_by: CreatedBy,
        val message: String,
        val title: String,
        val type: String,
        val notification_data: String?
    ) {
        data class Id(
            val `$oid`: String
        )

        data class CreatedBy(
            val `$oid`: String
        )
    }
}
