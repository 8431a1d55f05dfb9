/*
 * Mirrors the main service call for call, so a Retrofit instance built on a different base URL can
 * implement it. The paths here are relative and resolve against that base URL. Callers get a
 * Response and must check isSuccessful and the body themselves, since a non-2xx reply does not
 * throw.
 */
package com.raldeto.goldeneye.data.api

import com.raldeto.goldeneye.data.api.model.asset.AssetList
import com.raldeto.goldeneye.data.api.model.forgotpassword.ForgotPasswordModel
import com.raldeto.goldeneye.data.api.model.login.LoginModel
import com.raldeto.goldeneye.data.api.model.outlet.OutletData
import com.raldeto.goldeneye.data.api.model.recommendation.asset.AssetWise
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.OutletOrderRecommendationData
import com.raldeto.goldeneye.data.api.model.version.VersionCheckModel
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The QA service: the same endpoints as [NetworkService], on the QA base URL. */
interface NetworkServiceQA {

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<LoginModel>

    @FormUrlEncoded
    @POST("api/forgotPassword")
    suspend fun forgotPassword(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<ForgotPasswordModel>

    @FormUrlEncoded
    @POST("api/outlets")
    suspend fun getOutletList(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<OutletData>

    @FormUrlEncoded
    @POST("api/outletRecommendation")
    suspend fun getOutletWiseOrderRecommendation(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<OutletOrderRecommendationData>

    @FormUrlEncoded
    @POST("api/assetRecommendation")
    suspend fun getAssetWiseOrderRecommendation(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<AssetWise>

    /**
     * The params map is sent as headers too, so its keys and values must be valid header text or
     * the request fails to build.
     */
    @GET("api/assets")
    suspend fun getAssetList(@HeaderMap headers: Map<String, String>, @HeaderMap params: Map<String, String>): Response<AssetList>

    /**
     * body() is null when the reply is not successful; the server's error content is then in
     * errorBody().
     */
    @FormUrlEncoded
    @POST("api/versionCheck")
    suspend fun checkVersionUpdate(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Response<VersionCheckModel>
}
