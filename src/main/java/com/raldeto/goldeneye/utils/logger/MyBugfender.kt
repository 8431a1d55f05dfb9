/*
 * Routes app log messages either to the Bugfender remote logging SDK or to Android logcat,
 * depending on a flag captured in init. init starts the SDK and stores that flag, and every Log
 * method reads the shared flag on each call, so calls made before init go to logcat. Each logging
 * path catches and prints any Exception thrown while logging, so the caller never receives it. The
 * exceptionToString helpers turn a stack trace into text for the exception-logging overload, and
 * getAndroidId reads the device's Android ID.
 */
package com.raldeto.goldeneye.utils.logger

import android.content.Context
import android.provider.Settings
import com.bugfender.sdk.Bugfender
import java.io.PrintWriter
import java.io.StringWriter

object MyBugfender {


    /**
     * Shared by all Log methods; it stays false until init runs, so early messages fall back to
     * logcat.
     */
    private var isLogEnabled = false

    /**
     * Call before logging; the same flag given to Bugfender.init is kept here to choose where
     * every later Log call goes.
     */
    fun init(context: Context, apiKey: String, isLogEnabled: Boolean) {
        Bugfender.init(context, apiKey, isLogEnabled)
        MyBugfender.isLogEnabled = isLogEnabled
    }

    object Log {

        fun v(tag: String, message: String) {
            try {
                if (isLogEnabled) {
                    // Verbose messages are sent through Bugfender's t method.
                    Bugfender.t(tag, message)
                } else {
                    android.util.Log.v(tag, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        fun i(tag: String, message: String) {
            try {
                if (isLogEnabled) {
                    Bugfender.i(tag, message)
                } else {
                    android.util.Log.i(tag, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun e(tag: String, message: String) {
            try {
                if (isLogEnabled) {
                    Bugfender.e(tag, message)
                } else {
                    android.util.Log.e(tag, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun w(tag: String, message: String) {
            try {
                if (isLogEnabled) {
                    Bugfender.w(tag, message)
                } else {
                    android.util.Log.w(tag, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun d(tag: String, message: String) {
            try {
                if (isLogEnabled) {
                    Bugfender.d(tag, message)
                } else {
                    android.util.Log.d(tag, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        fun e(tag: String, e: Exception?) {
            try {
                // e is nullable, so this call resolves to the Throwable? overload, which returns
                // an empty string for null.
                val errorMessage = exceptionToString(e)
                if (isLogEnabled) {
                    Bugfender.e(tag, errorMessage)
                } else {
                    android.util.Log.e(tag, errorMessage)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }


    /**
     * Writes the stack trace into an in-memory buffer; if an OutOfMemoryError or any Exception
     * occurs while doing so, it prints that error and returns an empty string.
     */
    fun exceptionToString(e: Exception): String {
        try {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            return sw.toString()
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    fun exceptionToString(e: Throwable?): String {
        if (e != null) {
            try {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                return sw.toString()
            } catch (error: OutOfMemoryError) {
                error.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        return ""
    }

    /**
     * Synchronized on the MyBugfender object. Joining with an empty string gives a non-null
     * String, so a null lookup comes back as the text null, and a failed lookup returns an empty
     * string.
     */
    @Synchronized
    fun getAndroidId(context: Context): String {
        try {
            return "" + Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }
}
