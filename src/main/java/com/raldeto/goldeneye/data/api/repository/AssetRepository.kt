/*
 * Fetches the asset list for one outlet as a cold Flow. Each collection builds headers from the
 * stored token and the given outlet code, then picks the QA or main service by the stored server
 * type. It emits the raw response and maps it down to its asset list.
 */
package com.raldeto.goldeneye.data.api.repository

import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.api.model.asset.Asset
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.utils.AppConstants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AssetRepository @Inject constructor(private val networkService: NetworkService, private val networkServiceQA: NetworkServiceQA,private val prefService: GoldenEyePrefService){

    fun getAssetList(outletCode : String): Flow<List<Asset>> = flow{
        val headers = HashMap<String, String>()
        headers["bdToken"] = prefService.getBdToken()
        headers["outletCode"] = outletCode
        // server type 0 selects the QA backend
        val response = if(prefService.getServerType() == 0)
            networkServiceQA.getAssetList(AppConstants.timeoutHeader,headers)
        else
            networkService.getAssetList(AppConstants.timeoutHeader,headers)
        emit(response)
    }.map {
        // A missing body or a null assetList both give an empty list, the same result as an outlet
        // that has no assets.
        it.body()?.assetList ?: emptyList()
    }

}
