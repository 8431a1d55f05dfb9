/*
 * Builds request parameters for outlet-level and asset-level order recommendations and returns
 * each request as a Flow that emits one Response. Each method reads the token and username from
 * prefService when it is called. It logs the parameters with the token left out. The request
 * itself runs only when the Flow is collected, wrapped in BaseRepository's safeApiCall. At that
 * point serverType decides whether the QA or the production service receives it.
 */
package com.raldeto.goldeneye.data.api.repository

import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.api.model.recommendation.asset.AssetWise
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.OutletOrderRecommendationData
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.base.BaseRepository
import com.raldeto.goldeneye.utils.AppConstants
import com.raldeto.goldeneye.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import javax.inject.Inject

class RecommendationRepository @Inject constructor(
    internal val networkService: NetworkService,
    internal val networkServiceQA: NetworkServiceQA,
    internal val prefService: GoldenEyePrefService,
    private val logger: Logger
) :
    BaseRepository() {

    companion object {
        private const val TAG = "RecommendationRepo"
    }

    fun getOutletWiseOrderRecommendation(
        outletCode: String,
        purityDate: String
    ): Flow<Response<OutletOrderRecommendationData>> {

        val params = HashMap<String, String>()
        params["bdToken"] = prefService.bdToken
        params["userName"] = prefService.username
        params["outletCode"] = outletCode
        params["purityDate"] = purityDate
        // Subtracting the key produces a copy of the map without bdToken, so the token never
        // reaches the log while params still sends it.
        logger.d(TAG, "getOutletWiseOrderRecommendation: ${params - "bdToken"}")

        // The flow is cold, so nothing is sent until it is collected, and each new collection
        // sends the request again.
        return flow {
            emit(safeApiCall {
                // serverType is read at collection time, not when the method is called; 0 routes
                // to QA and any other value routes to production.
                if (prefService.serverType == 0)
                    networkServiceQA.getOutletWiseOrderRecommendation(AppConstants.timeoutHeader,
                        params)
                else
                    networkService.getOutletWiseOrderRecommendation(AppConstants.timeoutHeader,
                        params)
            })
        }
    }

    fun getAssetWiseOrderRecommendation(
        assetSerialNumber: String,
        purityDate: String
    ): Flow<Response<AssetWise>> {

        // Same keys as the outlet request, except that assetSerialNumber takes the place of
        // outletCode.
        val params = HashMap<String, String>()
        params["bdToken"] = prefService.bdToken
        params["userName"] = prefService.username
        params["assetSerialNumber"] = assetSerialNumber
        params["purityDate"] = purityDate
        logger.d(TAG, "getAssetWiseOrderRecommendation: ${params - "bdToken"}")

        return flow {
            emit(safeApiCall {
                if (prefService.serverType == 0)
                    networkServiceQA.getAssetWiseOrderRecommendation(AppConstants.timeoutHeader,
                        params)
                else
                    networkService.getAssetWiseOrderRecommendation(AppConstants.timeoutHeader,
                        params)
            })
        }
    }

}
