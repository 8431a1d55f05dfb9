package com.raldeto.goldeneye.ui.outlet

// Data class to hold the download progress
data class DownloadProgress(
    val currentPage: Int,
    val totalPage: Int,
    val isComplete: Boolean = false,
    val message: String = ""
)
