/*
 * Declares an empty internal class with no fields or methods.
 */
package com.app.trigerexam.exam.ui.package_details

internal class PaymentOrderIdResponseModelExternalSyntheticBackport0
