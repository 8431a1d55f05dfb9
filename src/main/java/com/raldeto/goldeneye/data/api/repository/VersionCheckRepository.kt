/*
 * Asks the server about an available app update, sending the token, a fixed app identifier and a
 * fixed version string. The call goes to the QA or production service chosen by serverType. It is
 * a suspend function that returns the Response directly rather than a Flow, so callers must
 * already be inside a coroutine.
 */
package com.raldeto.goldeneye.data.api.repository

import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.api.model.version.VersionCheckModel
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseRepository
import com.raldeto.goldeneye.utils.AppConstants
import retrofit2.Response
import javax.inject.Inject

class VersionCheckRepository @Inject constructor(
    private val networkService: NetworkService,
    private val networkServiceQA: NetworkServiceQA,
    private val prefService: GoldenEyePrefService
) : BaseRepository() {

    suspend fun checkVersionUpdate(): Response<VersionCheckModel> {
        val param = HashMap<String, String>()

        // This endpoint takes the same bdToken under the key authToken.
        param["authToken"] = prefService.bdToken
        param["appIdentifier"] = "com.raldeto.goldeneye"
        // The version is a fixed literal, so the request always reports "1.2" whatever build is
        // installed.
        param["applicationVersion"] = "1.2"

        return safeApiCall {
            if (prefService.serverType == 0)
                networkServiceQA.checkVersionUpdate(AppConstants.timeoutHeader, param)
            else
                networkService.checkVersionUpdate(AppConstants.timeoutHeader, param)
        }
    }
}
