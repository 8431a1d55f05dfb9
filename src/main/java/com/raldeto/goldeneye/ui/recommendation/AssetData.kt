/*
 * Immutable value pairing an asset serial number with its purity date string.
 */
package com.raldeto.goldeneye.ui.recommendation

data class AssetData(val assetSerialNumber: String, val assetPurityDate: String)
