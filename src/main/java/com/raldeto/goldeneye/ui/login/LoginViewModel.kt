/*
 * Runs three operations for the login screen: sign-in, a password reset request and wiping local
 * data. Each launches in viewModelScope on the main dispatcher and runs the repository flow on the
 * io dispatcher. Results go to that operation's own MutableSharedFlow as UiState values, and the
 * screen reads them through a SharedFlow property. These flows keep no replay, so the screen must
 * be collecting before it calls a method, or the results are dropped.
 */
package com.raldeto.goldeneye.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldeto.goldeneye.data.api.model.forgotpassword.ForgotPasswordModel
import com.raldeto.goldeneye.data.api.model.login.LoginModel
import com.raldeto.goldeneye.data.api.repository.LoginRepository
import com.raldeto.goldeneye.ui.base.UiState
import com.raldeto.goldeneye.utils.AppConstants
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Login screen's View Model
 */

class LoginViewModel (
        private val loginRepository: LoginRepository,
        private val dispatcherProvider: DispatcherProvider,
        private val networkHelper: NetworkHelper,
        private val logger: Logger
) : ViewModel() {

    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * With no replay or buffer, a state emitted while nothing is collecting is lost rather than
     * queued.
     */
    private val _loginUiState = MutableSharedFlow<UiState<LoginModel>>()
    var loginUiState: SharedFlow<UiState<LoginModel>> = _loginUiState

    private val _clearDataUiState = MutableSharedFlow<UiState<String>>()
    var clearDataUiState: SharedFlow<UiState<String>> = _clearDataUiState

    private val _forgotPasswordUiState = MutableSharedFlow<UiState<ForgotPasswordModel>>()
    var forgotPasswordUiState: SharedFlow<UiState<ForgotPasswordModel>> = _forgotPasswordUiState

    fun doLogin(
        username: String,
        password: String,
        gatewayMac: String,
        appInfo: String
    ) {
        viewModelScope.launch(dispatcherProvider.main) {
            // Only login announces Loading; the other two operations emit just their outcome.
            _loginUiState.emit(UiState.Loading)
            loginRepository.doLogin(
                username,
                password,
                gatewayMac,
                appInfo
            )
                .flowOn(dispatcherProvider.io)
                .catch { e: Throwable ->
                    e.printStackTrace()
                    // This catch sits after flowOn, so it also handles exceptions raised on the io
                    // dispatcher. The message is the Throwable's toString, which is the class name
                    // plus its message.
                    _loginUiState.emit(UiState.Error(e.toString()))
                }
                .distinctUntilChanged()
                .collect {
                    // Only exactly 200 counts as success, so a 201 or 204 is reported as an error.
                    // For example, a 401 produces "Error 401 - " followed by the text AppConstants
                    // gives for 401.
                    if (it.code() != 200) {
                        val error_message = "Error " + it.code() + " - " + AppConstants.getHttpErrorMessage(
                            it.code()
                        )
                        logger.e(TAG,error_message)
                        _loginUiState.emit(UiState.Error(error_message))
                    } else {
                        _loginUiState.emit(UiState.Success(it.body()!!))
                    }
                }
        }
    }

    fun forgotPassword(email: String) {
        viewModelScope.launch(dispatcherProvider.main){
            loginRepository.forgotPassword(email).flowOn(dispatcherProvider.io).catch { e ->
                e.printStackTrace()
                _forgotPasswordUiState.emit(UiState.Error(e.toString()))
            }.collect {
                // A failed call has no body, and a body with success false names the failure in info.
                val body = it.body()
                // If the body says success but is the only thing present, it is passed through
                // whole. A missing info field falls back to the same status-code message that
                // login builds.
                if (body?.success == true) _forgotPasswordUiState.emit(UiState.Success(body))
                else _forgotPasswordUiState.emit(UiState.Error(body?.info ?: ("Error " + it.code() + " - " + AppConstants.getHttpErrorMessage(it.code()))))
            }
        }
    }

    fun clearData(){
        viewModelScope.launch(dispatcherProvider.main){
            loginRepository.deleteAllData().flowOn(dispatcherProvider.io).catch {e ->
                e.printStackTrace()
                _clearDataUiState.emit(UiState.Error(e.toString()))
            }.collect {
                // This emits a fixed text for each value the delete flow produces, so a flow that
                // emits twice yields two Success states.
                _clearDataUiState.emit(UiState.Success("Data cleared"))
            }
        }
    }

}
