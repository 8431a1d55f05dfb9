/*
 * Holds the asset-wise order recommendation response, which Gson fills from the JSON keys given in
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the recommendation list, then the quantity list, then the success flag. The Parcel
 * constructor reads them back in that same order through the CREATOR objects of Recommendation and
 * OrderQuantityData.
 */
package com.raldeto.goldeneye.data.api.model.recommendation.asset

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raldeto.goldeneye.data.api.model.recommendation.OrderQuantityData
import com.raldeto.goldeneye.data.api.model.recommendation.outlet.Recommendation

data class AssetWise(
    @SerializedName("AssetOrderRecommenationData")
    val assetOrderRecommenationData: List<Recommendation>,
    @SerializedName("OrderQuantityData")
    val orderQuantityData: List<OrderQuantityData>,
    @SerializedName("Success")
    val success: Boolean
) : Parcelable {
    // Each list is read as its size followed by the items
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Recommendation.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { OrderQuantityData.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The writes must mirror the constructor's reads step for step, since swapping the two
        // lists would make each count be read against the wrong item type.
        parcel.writeInt(assetOrderRecommenationData.size)
        for (recommendation in assetOrderRecommenationData) {
            recommendation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(orderQuantityData.size)
        for (data in orderQuantityData) {
            data.writeToParcel(parcel, flags)
        }
        // The flag is stored as 1 or 0 because the constructor turns it back into a Boolean with
        // readInt() != 0.
        parcel.writeInt(if (success) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetWise> {
        override fun createFromParcel(parcel: Parcel): AssetWise {
            return AssetWise(parcel)
        }

        override fun newArray(size: Int): Array<AssetWise?> {
            return arrayOfNulls(size)
        }
    }
}
