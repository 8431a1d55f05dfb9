/*
 * Loads the asset list for an outlet and exposes it as a StateFlow of UiState that starts in
 * Loading. A network check picks the path. With no connection it emits an Error message at once.
 * Otherwise it emits Loading, collects the repository flow, and turns each value into Success or
 * any failure into Error.
 */
package com.raldeto.goldeneye.ui.asset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.data.api.repository.AssetRepository
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AssetViewModel @Inject constructor(
    private val assetRepository: AssetRepository,
    private val networkHelper: NetworkHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: Logger
) : ViewModel() {

    private val _assetListUiState = MutableStateFlow<UiState<List<Asset>>>(UiState.Loading)
    var assetListUiState: StateFlow<UiState<List<Asset>>> = _assetListUiState


    private fun isNetworkConnected(): Boolean = networkHelper.isNetworkAvailable()

    fun getAssetList(outletCode: String) {
        // The offline path skips the Loading emission, so the state goes straight to Error.
        if (!isNetworkConnected()) {
            viewModelScope.launch {
                _assetListUiState.emit(UiState.Error("No Internet Connection. Please check your internet connection."))
            }
        } else {
            viewModelScope.launch(dispatcherProvider.main) {
                _assetListUiState.emit(UiState.Loading)
                // flowOn moves the upstream repository work to the io dispatcher, while collection
                // and emissions stay on main. catch comes after flowOn, so it also sees upstream
                // errors; it logs them and emits Error with the exception text.
                assetRepository.getAssetList(outletCode).flowOn(dispatcherProvider.io).catch { e ->
                    logger.e(TAG, e.toString())
                    e.printStackTrace()
                    _assetListUiState.emit(UiState.Error(e.toString()))
                }.collect {
                    _assetListUiState.emit(UiState.Success(it))
                }
            }
        }
    }

    companion object {
        private const val TAG = "AssetViewModel"
    }

}
