/*
 * Holds one asset record that Gson fills from the JSON keys named in the annotations, and that
 * Android components can pass to each other as a Parcelable. The four strings are written and read
 * back in the same order, so writer and reader must change together.
 */
package com.raldeto.goldeneye.data.api.model.asset

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("AssetModelNumber")
    val assetModelNumber: String? = "",
    @SerializedName("AssetSerialNumber")
    val assetSerialNumber: String? = "",
    @SerializedName("CabinetSize")
    val cabinetSize: String? = "",
    @SerializedName("EquipmentNumber")
    val equipmentNumber: String? = ""
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetModelNumber)
        parcel.writeString(assetSerialNumber)
        parcel.writeString(cabinetSize)
        parcel.writeString(equipmentNumber)
    }

    companion object CREATOR: Parcelable.Creator<Asset> {
        /**
         * Reads the four strings by position, so reordering either side silently swaps fields. A
         * null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Asset =
            Asset(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
