/*
 * Screen state of loading, data, or error; Nothing subtypes fit any UiState.
 */
package com.raldeto.goldeneye.ui.base

sealed interface UiState<out J> {
    data class Success<J>(val data: J) : UiState<J>
    data object Loading : UiState<Nothing>
    data class Error(val message: String) : UiState<Nothing>
}
