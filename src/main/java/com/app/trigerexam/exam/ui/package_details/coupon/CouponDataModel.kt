/*
 * Coupon lookup response holding a status flag, an optional message and coupon data with its id,
 * type and discount.
 */
package com.app.trigerexam.exam.ui.package_details.coupon

data class CouponDataModel(
    val `data`: Data,
    val status: Boolean,
    val msg: String?
) {
    /**
     * The discount arrives as a String, so callers must parse it before doing any arithmetic.
     */
    data class Data(
        val _id: Id,
        val coupon_type: Int,
        val discount: String
    ) {
        // Object id in the "$oid" form sent by the server
        data class Id(
            val `$oid`: String
        )
    }
}
