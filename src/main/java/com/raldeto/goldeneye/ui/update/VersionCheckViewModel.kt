/*
 * Runs the version check and publishes the result through a lazily created model LiveData, an
 * error-message LiveData and a UiState StateFlow. checkVersionUpdate checks connectivity first;
 * when offline it only posts a fixed message and leaves the state flow as it was. Online, it emits
 * Loading, awaits the repository call in a viewModelScope coroutine on the main dispatcher, then
 * reports success or error.
 */
package com.raldeto.goldeneye.ui.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.goldeneye.data.api.model.version.VersionCheckModel
import com.raldeto.goldeneye.data.api.repository.VersionCheckRepository
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VersionCheckViewModel(
    private val versionCheckRepository: VersionCheckRepository,
    private val networkHelper: NetworkHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: Logger,
    private val prefService: GoldenEyePrefService
) : ViewModel() {

    /**
     * Stays null until versionCheckLiveData is first read, which decides whether results get
     * posted to it at all.
     */
    private var _versionCheckLiveData: MutableLiveData<VersionCheckModel>? = null
    val versionCheckLiveData: MutableLiveData<VersionCheckModel>
        get() {
            if (_versionCheckLiveData == null) _versionCheckLiveData = MutableLiveData()
            return _versionCheckLiveData!!
        }

    val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at Loading, so collectors see Loading before any check has run.
     */
    private var _versionCheckUiState =
        MutableStateFlow<UiState<VersionCheckModel>>(UiState.Loading)
    val versionCheckUiState: StateFlow<UiState<VersionCheckModel>> = _versionCheckUiState

    fun checkVersionUpdate() {
        if (networkHelper.isNetworkAvailable()) {
            viewModelScope.launch(dispatcherProvider.main) {
                // Emitting Loading again resets the state when a check repeats after an earlier
                // Success or Error.
                _versionCheckUiState.emit(UiState.Loading)
                val response = versionCheckRepository.checkVersionUpdate()
                if (response.isSuccessful) {
                    // Only delivered if an observer has already requested the live data
                    _versionCheckLiveData?.postValue(response.body())
                    // A successful response with a null body emits nothing, so the flow stays at
                    // Loading.
                    response.body()?.let { _versionCheckUiState.emit(UiState.Success(it)) }
                } else {
                    // The same response message goes to the log, the error LiveData and the state
                    // flow.
                    logger.e(TAG, response.message())
                    errorMessageLiveData.postValue(response.message())
                    _versionCheckUiState.emit(UiState.Error(response.message()))
                }
            }
        } else {
            errorMessageLiveData.postValue("No Internet Connection")
        }
    }

    companion object {
        private const val TAG = "VersionCheckViewModel"
    }
}
