/*
 * An IOException whose message is always a fixed no-internet text.
 */
package com.app.trigerexam.exam.network

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "No internet connection"
}
