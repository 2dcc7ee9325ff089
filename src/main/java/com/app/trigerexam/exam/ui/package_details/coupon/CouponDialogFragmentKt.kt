/*
 * Declares a string constant that is private to this file.
 */
package com.app.trigerexam.exam.ui.package_details.coupon

private const val DETAILS = "package_updated_details"
