/*
 * Debug and error logging contract; AppLogger passes calls to MyBugfender.Log.
 */
package com.raldeto.goldeneye.utils.logger

interface Logger {
    fun d(tag: String, msg: String)
    fun e(tag: String, msg: String)
}
