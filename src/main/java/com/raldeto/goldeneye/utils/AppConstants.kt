package com.raldeto.goldeneye.utils

/**
 * App-wide constants and the recommendation screen's current asset.
 */
object AppConstants {
    // Sent as headers with every request: the client's timeouts in milliseconds.
    val timeoutHeader: Map<String, String> = mapOf(
        "CONNECT_TIMEOUT" to "120000",
        "READ_TIMEOUT" to "120000",
        "WRITE_TIMEOUT" to "120000"
    )

    // The asset (serial number) and its purity date shown in the asset-wise basket fullness.
    var currentAsset: String = ""
    /**
     * Kept only in memory and shared across screens; both values reset to empty when the process
     * restarts.
     */
    var currentAssetPurityDate: String = ""

    /**
     * Codes not listed, including other 4xx and 5xx, get the generic text.
     */
    fun getHttpErrorMessage(code: Int): String = when (code) {
        400 -> "Bad request"
        401 -> "Unauthorized"
        403 -> "Forbidden"
        404 -> "Not found"
        408 -> "Request timeout"
        500 -> "Internal server error"
        502 -> "Bad gateway"
        503 -> "Service unavailable"
        504 -> "Gateway timeout"
        else -> "Something went wrong"
    }
}
