/*
 * Represents one recommended order line for a product at an outlet, filled by Gson from the
 * annotated JSON keys and passed between Android components as a Parcelable. Parcels are read by
 * position, so the parcel constructor and writeToParcel must list the fields in the same sequence.
 */
package com.raldeto.goldeneye.data.api.model.recommendation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderQuantityData (
    @SerializedName("BrandName") val brandName: String,
    @SerializedName("OrderQty") val orderQty: Int,
    @SerializedName("OutletCode") val outletCode: String,
    @SerializedName("OutletName") val outletName: String,
    @SerializedName("ProductId") val productId: Int,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("ProductUrl") val productUrl: String?,
    @SerializedName("SKUId") val sKUId: String) : Parcelable {
    /**
     * Every string except productUrl is asserted non-null with !!, so a null in any of those slots
     * throws NullPointerException; only productUrl may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandName)
        parcel.writeInt(orderQty)
        parcel.writeString(outletCode)
        parcel.writeString(outletName)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        // writeString accepts null here, which matches the nullable productUrl being read without
        // !!.
        parcel.writeString(productUrl)
        parcel.writeString(sKUId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when rebuilding instances; for example,
     * newArray(3) returns [null, null, null].
     */
    companion object CREATOR : Parcelable.Creator<OrderQuantityData> {
        override fun createFromParcel(parcel: Parcel): OrderQuantityData {
            return OrderQuantityData(parcel)
        }

        override fun newArray(size: Int): Array<OrderQuantityData?> {
            return arrayOfNulls(size)
        }
    }
}
