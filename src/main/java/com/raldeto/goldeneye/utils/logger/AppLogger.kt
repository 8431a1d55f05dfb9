package com.raldeto.goldeneye.utils.logger

/**
 * Hands each call on to MyBugfender.Log (Bugfender once initialised, android.util.Log otherwise).
 */
class AppLogger : Logger {
    /**
     * Tags and messages pass through unchanged.
     */
    override fun d(tag: String, msg: String) = MyBugfender.Log.d(tag, msg)
    override fun e(tag: String, msg: String) = MyBugfender.Log.e(tag, msg)
}
