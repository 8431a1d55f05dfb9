/*
 * Holds the outlet-wise order recommendation response that Gson maps from JSON and that travels
 * between components as a Parcelable. Unlike AssetWise, it writes the quantity list before the
 * recommendation list, then the success flag, and the Parcel constructor must read them in that
 * same order. An empty list is written as a count of 0, and List(0) reads it back as an empty
 * list.
 */
package com.raldeto.goldeneye.data.api.model.recommendation.outlet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raldeto.goldeneye.data.api.model.recommendation.OrderQuantityData

data class OutletOrderRecommendationData(
    @SerializedName("OrderQuantityData")
    val orderQuantityData: List<OrderQuantityData>,
    @SerializedName("OutletOrderRecommenationData")
    val outletOrderRecommendationData: List<Recommendation>,
    @SerializedName("Success")
    val success: Boolean
) : Parcelable {
    // Each list is read as its size followed by the items
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { OrderQuantityData.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Recommendation.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with the constructor, because a Parcel holds no field names and
        // values are matched only by position.
        parcel.writeInt(orderQuantityData.size)
        for (data in orderQuantityData) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(outletOrderRecommendationData.size)
        for (recommendation in outletOrderRecommendationData) {
            recommendation.writeToParcel(parcel, flags)
        }
        // The flag is written as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutletOrderRecommendationData> {
        override fun createFromParcel(parcel: Parcel): OutletOrderRecommendationData {
            return OutletOrderRecommendationData(parcel)
        }

        override fun newArray(size: Int): Array<OutletOrderRecommendationData?> {
            return arrayOfNulls(size)
        }
    }
}
