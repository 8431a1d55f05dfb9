/*
 * Turns repository calls into UI states for a recommendation screen to observe. Each fetch checks
 * connectivity first; if offline it emits an error and stops. Otherwise it emits Loading, collects
 * the repository flow with the request moved to the io dispatcher, and emits Success with the
 * body, or Error when the body is null or the flow throws. The asset-wise and order-quantity
 * fetches call the same repository method but report on separate streams, and a fourth stream
 * carries titles.
 */
package com.raldeto.goldeneye.ui.recommendation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldeto.goldeneye.data.api.model.recommendation.asset.AssetWise
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.OutletOrderRecommendationData
import com.raldeto.goldeneye.data.api.repository.RecommendationRepository
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class RecommendationViewModel @Inject constructor(
    private val recommendationRepository: RecommendationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val networkHelper: NetworkHelper,
    private val logger: Logger
) : ViewModel() {

    companion object {
        private const val TAG = "RecommendationViewModel"
    }

    /**
     * Built with no replay or buffer, so an emission made before the screen starts collecting is
     * dropped, and emit suspends until every current collector has taken the value.
     */
    private val _outletWiseOrderRecommendationUiState =
        MutableSharedFlow<UiState<OutletOrderRecommendationData>>()
    val outletWiseOrderRecommendationUiState: SharedFlow<UiState<OutletOrderRecommendationData>> =
        _outletWiseOrderRecommendationUiState

    private val _assetWiseOrderRecommendationUiState =
        MutableSharedFlow<UiState<AssetWise>>()
    val assetWiseOrderRecommendationUiState: SharedFlow<UiState<AssetWise>> =
        _assetWiseOrderRecommendationUiState

    private val _orderQuantityUiState =
        MutableSharedFlow<UiState<AssetWise>>()
    val orderQuantityUiState: SharedFlow<UiState<AssetWise>> =
        _orderQuantityUiState

    fun getOutletWiseOrderRecommendation(outletCode: String, purityDate: String) {
        // The offline error is emitted from a new coroutine because emit suspends and this method
        // does not; the return keeps the repository request from starting.
        if (!networkHelper.isNetworkAvailable()) {
            viewModelScope.launch {
                _outletWiseOrderRecommendationUiState.emit(
                    UiState.Error(
                        "No Internet Connection"
                    )
                )
            }
            return
        }
        viewModelScope.launch(dispatcherProvider.main) {
            // Loading is emitted before the request, so a collector sees Loading first and then a
            // Success or an Error.
            _outletWiseOrderRecommendationUiState.emit(UiState.Loading)
            // flowOn shifts only the upstream request to io, while catch and collect stay on main;
            // catch handles exceptions thrown upstream, not ones thrown inside the collect block.
            recommendationRepository.getOutletWiseOrderRecommendation(
                outletCode,
                purityDate
            ).flowOn(dispatcherProvider.io)
                .catch { exception ->
                    exception.printStackTrace()
                    // The error text is the exception's toString, so the class name and message
                    // reach the UI unchanged.
                    _outletWiseOrderRecommendationUiState.emit(UiState.Error(exception.toString()))
                }.collect {
                    logger.d("OutletWiseOrderRecommendation", "Response $it")
                    // A response object can arrive with a null body, and that case becomes the
                    // generic retry message rather than a Success.
                    val body = it.body()
                    if (body != null) {
                        _outletWiseOrderRecommendationUiState.emit(UiState.Success(body))
                    } else {
                        _outletWiseOrderRecommendationUiState.emit(
                            UiState.Error("Something went wrong. Please try again in a moment")
                        )
                    }
                }

        }
    }

    fun getAssetWiseOrderRecommendation(assetSerialNumber: String, purityDate: String) {
        if (!networkHelper.isNetworkAvailable()) {
            viewModelScope.launch {
                _assetWiseOrderRecommendationUiState.emit(
                    UiState.Error(
                        "No Internet Connection. Please check your internet connection."
                    )
                )
            }
            return
        }
        // Follows the same sequence as the outlet-wise fetch (network check, Loading, io request,
        // Success or Error), keyed by asset serial number instead of outlet code.
        viewModelScope.launch(dispatcherProvider.main) {
            _assetWiseOrderRecommendationUiState.emit(UiState.Loading)
            recommendationRepository.getAssetWiseOrderRecommendation(
                assetSerialNumber,
                purityDate
            ).flowOn(dispatcherProvider.io)
                .catch { exception ->
                    exception.printStackTrace()
                    _assetWiseOrderRecommendationUiState.emit(UiState.Error(exception.toString()))
                }.collect {
                    if (it.body() != null) {
                        // body() is read a second time here and cast to AssetWise, and the null
                        // check above guards that second read.
                        _assetWiseOrderRecommendationUiState.emit(UiState.Success(it.body() as AssetWise))
                    } else {
                        _assetWiseOrderRecommendationUiState.emit(
                            UiState.Error("Something went wrong. Please try again in a moment")
                        )
                    }
                }
        }
    }

    fun getOrderQuantity(assetSerialNumber: String, purityDate: String) {
        if (!networkHelper.isNetworkAvailable()) {
            viewModelScope.launch {
                _orderQuantityUiState.emit(
                    UiState.Error(
                        "No Internet Connection. Please check your internet connection."
                    )
                )
            }
            return
        }
        viewModelScope.launch(dispatcherProvider.main) {
            _orderQuantityUiState.emit(UiState.Loading)
            // Uses the same asset-wise repository call as getAssetWiseOrderRecommendation, but its
            // results go to orderQuantityUiState, so observers of the two streams never receive
            // each other's results.
            recommendationRepository.getAssetWiseOrderRecommendation(
                assetSerialNumber,
                purityDate
            ).flowOn(dispatcherProvider.io)
                .catch { exception ->
                    exception.printStackTrace()
                    _orderQuantityUiState.emit(UiState.Error(exception.toString()))
                }.collect {
                    if (it.body() != null) {
                        _orderQuantityUiState.emit(UiState.Success(it.body() as AssetWise))
                    } else {
                        _orderQuantityUiState.emit(
                            UiState.Error("Something went wrong. Please try again in a moment")
                        )
                    }
                }
        }
    }

    /**
     * Carries plain title strings with the same no-replay rule, so a title set before the screen
     * collects is lost.
     */
    private val _titleUiState = MutableSharedFlow<String>()
    val titleUiState: SharedFlow<String> = _titleUiState

    fun updateTitle(title: String) {
        // Launched on viewModelScope's default main dispatcher, since emit must run in a
        // coroutine; the title is logged under TAG before it is emitted.
        viewModelScope.launch {
            logger.d(TAG, title)
            _titleUiState.emit(title)
        }
    }
}
