/*
 * Builds login and password-recovery requests as string maps and returns each one as a cold flow
 * that calls the API through safeApiCall. Each call goes to the QA or the regular network service,
 * depending on the stored server type. A third flow clears the local database and then emits Unit.
 * Nothing runs until a flow is collected, and each collection reads the server type again.
 */
package com.raldeto.goldeneye.data.api.repository

import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.api.model.forgotpassword.ForgotPasswordModel
import com.raldeto.goldeneye.data.api.model.login.LoginModel
import com.raldeto.goldeneye.data.local.DatabaseService
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseRepository
import com.raldeto.goldeneye.utils.AppConstants
import com.raldeto.goldeneye.utils.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class LoginRepository @Inject constructor(
    private val networkService: NetworkService,
    private val networkServiceQA: NetworkServiceQA,
    private val databaseService: DatabaseService,
    private val logger: Logger,
    private val pref: GoldenEyePrefService
) : BaseRepository() {

    companion object {
        private const val TAG = "LoginRepository"
    }

    fun doLogin(
        username: String,
        password: String,
        gatewayMac: String,
        appInfo: String
    ): Flow<Response<LoginModel>> {
        val params: HashMap<String, String> = HashMap()
        // Strips only a leading "qa:"; for example, "qa:agent7" is sent as "agent7", while
        // "agent7" is sent unchanged.
        params["bdId"] = username.removePrefix("qa:")
        params["password"] = password
        params["gwMAC"] = gatewayMac
        params["gwRegFlag"] = "false"
        params["limit"] = "1"
        params["AppInfo"] = appInfo
        // Logs a copy of the map without the password key; the map sent in the request still holds
        // the password.
        logger.d(TAG, "login params ${params - "password"}")
        return flow {
            emit(safeApiCall {
                // Server type 0 selects the QA backend
                if (pref.getServerType() == 0)
                    networkServiceQA.login(AppConstants.timeoutHeader, params)
                else
                    networkService.login(AppConstants.timeoutHeader, params)
            })
        }.distinctUntilChanged()
    }

    fun forgotPassword(
        email: String
    ): Flow<Response<ForgotPasswordModel>> {
        val params: HashMap<String, String> = HashMap()
        params["action"] = "recoverpassword"
        params["Email"] = email
        return flow {
            emit(safeApiCall {
                // Uses the same server choice as login: type 0 goes to QA and any other value goes
                // to the regular service.
                if (pref.getServerType() == 0)
                    networkServiceQA.forgotPassword(AppConstants.timeoutHeader, params)
                else
                    networkService.forgotPassword(AppConstants.timeoutHeader, params)
            })
        }
    }

    fun deleteAllData(): Flow<Unit> {
        return flow {
            // Unit is emitted only after clearAllData returns, so a collector that sees it knows
            // the clear has finished; if the clear throws, nothing is emitted and the exception
            // reaches the collector.
            databaseService.clearAllData()
            emit(Unit)
        }
    }

}
