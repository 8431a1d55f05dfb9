/*
 * Manages outlet data for the UI through three shared flows: one reads cached outlets, one
 * downloads the outlet list, and one recomputes each outlet's distance from the stored position.
 * getOutletList picks download or local read depending on connectivity. Filter inputs sit in four
 * state flows that combine into filteredItems, which queries the repository after input settles.
 * The shared flows have no replay, so a screen must be collecting before a call emits, or it never
 * sees that Loading or result.
 */
package com.raldeto.goldeneye.ui.outlet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonIOException
import com.raldeto.goldeneye.data.api.repository.OutletRepository
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.location.GetLocationUtils
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class OutletViewModel @Inject constructor(
    private val outletRepository: OutletRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val networkHelper: NetworkHelper,
    private val logger: Logger,
    private val pref: GoldenEyePrefService,
    private val geoLocation: GetLocationUtils
) : ViewModel() {

    /**
     * Built with no replay and no buffer: emit suspends until every current subscriber takes the
     * value, and a value emitted with no subscribers is lost.
     */
    private val _outletListUiState = MutableSharedFlow<UiState<List<Outlet>>>()
    var outletListUiState: SharedFlow<UiState<List<Outlet>>> = _outletListUiState

    private val _outletDownloadUiState = MutableSharedFlow<UiState<DownloadProgress>>()
    var outletDownloadUiState: SharedFlow<UiState<DownloadProgress>> = _outletDownloadUiState

    private val _refreshOutletListUiState = MutableSharedFlow<UiState<List<Outlet>>>()
    var refreshOutletListUiState: SharedFlow<UiState<List<Outlet>>> =
        _refreshOutletListUiState

    /**
     * Null means no text filter; the same holds for the quantity bounds below.
     */
    private val _searchQuery = MutableStateFlow<String?>(null)

    private val _startQuantity = MutableStateFlow<Int?>(null)

    private val _endQuantity = MutableStateFlow<Int?>(null)

    private val _orderDays = MutableStateFlow<List<String>>(emptyList())

    private fun isNetworkConnected(): Boolean {
        return networkHelper.isNetworkAvailable()
    }

    @Synchronized
    fun fetchDataFromLocal() {
        viewModelScope.launch(dispatcherProvider.main) {
            _outletListUiState.emit(UiState.Loading)
            // The repository flow runs on the io dispatcher while states are emitted on main; each
            // list it emits becomes a separate Success, so this collector stays active for as long
            // as getData keeps emitting.
            outletRepository.getData().flowOn(dispatcherProvider.io).catch {
                it.printStackTrace()
                viewModelScope.launch {
                    _outletListUiState.emit(UiState.Error(it.toString()))
                }
            }.collect {
                _outletListUiState.emit(UiState.Success(it))
            }
        }
    }

    fun refreshOutletDistance() {
        // A coordinate of exactly 0.0 in either stored value is treated as having no position, and
        // no distances are computed.
        if (pref.latitude.toDouble() == 0.0 || pref.longitude.toDouble() == 0.0) {
            viewModelScope.launch {
                logger.e(TAG, "Current lat/lng is blank")
                _refreshOutletListUiState.emit(UiState.Error("Current lat/lng is blank"))
            }
            return
        }
        viewModelScope.launch(dispatcherProvider.main) {
            _refreshOutletListUiState.emit(UiState.Loading)
            // For each list from getData, every outlet's distance in kilometres from the stored
            // position is saved by id, and then a fresh read is forwarded. transformLatest cancels
            // the unfinished work for an older list when a newer list arrives.
            outletRepository.getData().transformLatest {
                it.forEach {
                    val distance = geoLocation.getDistanceInKilometers(
                        pref.latitude.toDouble(), pref.longitude.toDouble(),
                        it.outletLatitude.toDouble(), it.outletLongitude.toDouble()
                    )
                    outletRepository.updateDistance(it.id, distance)
                }
                emitAll(outletRepository.getData())

            }.flowOn(dispatcherProvider.io).catch {
                it.printStackTrace()
                _refreshOutletListUiState.emit(UiState.Error(it.toString()))
            }.collect {
                _refreshOutletListUiState.emit(UiState.Success(it))
            }
        }
    }


    /**
     * Any change to the four inputs builds a new repository query. A query shorter than three
     * characters, such as "ab", is sent as null, so only quantities and days filter; "abc" is
     * passed through. debounce(300) keeps only the last query flow after 300 ms without changes.
     * flattenConcat then collects the query flows one at a time, so the next one starts only after
     * the previous one completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val filteredItems = combine(
        _searchQuery,
        _startQuantity,
        _endQuantity,
        _orderDays
    ) { query, startQuantity, endQuantity, orderDays ->
        val newQuery = if ((query?.length ?: 0) < 3) null else query
        return@combine outletRepository.getFilteredOutlets(
            newQuery,
            startQuantity,
            endQuantity,
            orderDays
        ).flowOn(dispatcherProvider.io)

    }.debounce(300).flattenConcat()

    fun getFilteredOutlets(
        searchQuery: String?, startQuantity: Int?, endQuantity: Int?, orderDays: List<String>
    ) {
        // The four setters run back to back in one coroutine. combine can see the intermediate
        // states between them, but the 300 ms debounce lets only the final combination through.
        viewModelScope.launch {
            onSearchQueryChanged(searchQuery)
            onStartQuantityChanged(startQuantity)
            onEndQuantityChanged(endQuantity)
            onOrderDaysChanged(orderDays)
        }
    }

    private fun onSearchQueryChanged(query: String?) {
        _searchQuery.value = query
    }

    private fun onStartQuantityChanged(startQuantity: Int?) {
        _startQuantity.value = startQuantity
    }

    private fun onEndQuantityChanged(endQuantity: Int?) {
        _endQuantity.value = endQuantity
    }

    /**
     * Null days become an empty list, because the flow's type does not allow null.
     */
    private fun onOrderDaysChanged(selectedDays: List<String>?) {
        _orderDays.value = selectedDays ?: emptyList()
    }

    fun getOutletList() {
        // When offline, results arrive on outletListUiState, not the download state, so callers
        // have to observe both flows.
        if (!isNetworkConnected()) {
            fetchDataFromLocal()
        } else {
            viewModelScope.launch(dispatcherProvider.main) {
                _outletDownloadUiState.emit(UiState.Loading)
                outletRepository.getOutletList().flowOn(dispatcherProvider.io).catch {
                    it.printStackTrace()
                    // The stack trace is printed twice, and a constant Unit string is logged
                    // before the mapped message.
                    val message = parseException(it)
                    it.printStackTrace()
                    logger.e(TAG, Unit.toString())
                    logger.e(TAG, message)
                    _outletDownloadUiState.emit(UiState.Error(message))
                }.collect {
                    _outletDownloadUiState.emit(UiState.Success(it))
                }
            }
        }
    }

    /**
     * Only the listed types get specific text. Other Gson failures, such as JsonSyntaxException,
     * get the generic message.
     */
    private fun parseException(throwable: Throwable): String {
        return when (throwable) {
            is SocketException, is SocketTimeoutException -> {
                "Unable to load your items. Please try again in a moment"
            }

            is UnknownHostException -> {
                "Host not found"
            }

            is JsonIOException -> {
                "JSON parsing failed"
            }

            else -> {
                "Unknown Error. Please try again in a moment"
            }
        }
    }

    companion object {
        /**
         * Tag that marks this class's entries in the logger.
         */
        private const val TAG = "OutletViewModel"
    }

}
