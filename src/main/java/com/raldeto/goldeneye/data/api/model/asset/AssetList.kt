/*
 * Wraps a response holding a list of assets and a success flag, and flattens it into a parcel. The
 * parcel gets a count, then each asset through Asset's own writer, then the flag as an int.
 */
package com.raldeto.goldeneye.data.api.model.asset

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetList(
    @SerializedName("AssetList")
    val assetList: List<Asset> = listOf(),
    @SerializedName("Success")
    val success: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many asset records follow. For example, a
        // size of 2 writes 2 and then eight strings.
        parcel.writeInt(assetList.size)
        for (i in 0 until assetList.size)
            assetList[i].writeToParcel(parcel, flags)
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<AssetList> {
        override fun createFromParcel(parcel: Parcel): AssetList {
            val mutableList = mutableListOf<Asset>()
            val size = parcel.readInt()
            for (i in 0 until size){
                mutableList.add(Asset.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int reads back as true, which matches the 1 or 0 written above.
            val success = parcel.readInt() != 0
            return AssetList(mutableList, success)
        }

        override fun newArray(size: Int): Array<AssetList?> {
            return arrayOfNulls(size)
        }
    }
}
