/*
 * Models one asset-based order recommendation for a product at a shelf and position in an outlet,
 * with two image strings and a purity timestamp. Gson fills it from JSON, and it travels between
 * Android components as a Parcelable. Fifteen fields go through writeToParcel and back through the
 * parcel constructor in the same order, with ints and strings interleaved. Adding or moving a
 * field therefore means editing both lists identically.
 */
package com.raldeto.goldeneye.data.api.model.recommendation.asset

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssetOrderRecommenationData (
    @SerializedName("AssetPurityId") val assetPurityId: Int,
    @SerializedName("AssetSerialNumber") val assetSerialNumber: String,
    @SerializedName("BrandName") val brandName: String,
    @SerializedName("Fullness") val fullness: String,
    @SerializedName("Image1") val image1: String,
    @SerializedName("Image2") val image2: String,
    @SerializedName("OutletCode") val outletCode: String,
    @SerializedName("OutletName") val outletName: String,
    @SerializedName("Position") val position: Int,
    @SerializedName("Product") val product: String,
    @SerializedName("ProductId") val productId: Int,
    @SerializedName("ProductUrl") val productUrl: String?,
    @SerializedName("PurityDateTime") val purityDateTime: String,
    @SerializedName("SKUId") val sKUId: String,
    @SerializedName("Shelf") val shelf: Int) : Parcelable {
    /**
     * The reads mirror the write order: one Int, seven Strings, Int, String, Int, a nullable
     * String, two Strings, then Int. Only productUrl may be null; a null in any other string slot
     * fails at its !! with NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetPurityId)
        parcel.writeString(assetSerialNumber)
        parcel.writeString(brandName)
        parcel.writeString(fullness)
        parcel.writeString(image1)
        parcel.writeString(image2)
        parcel.writeString(outletCode)
        parcel.writeString(outletName)
        // position sits between outletName and product, so moving it on only one side would
        // misalign every later read.
        parcel.writeInt(position)
        parcel.writeString(product)
        parcel.writeInt(productId)
        parcel.writeString(productUrl)
        parcel.writeString(purityDateTime)
        parcel.writeString(sKUId)
        parcel.writeInt(shelf)
    }

    /**
     * Returns 0 because every field is an Int or a String, and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR when unparceling; newArray supplies the
     * nullable array that typed Parcelable arrays require.
     */
    companion object CREATOR : Parcelable.Creator<AssetOrderRecommenationData> {
        override fun createFromParcel(parcel: Parcel): AssetOrderRecommenationData {
            return AssetOrderRecommenationData(parcel)
        }

        override fun newArray(size: Int): Array<AssetOrderRecommenationData?> {
            return arrayOfNulls(size)
        }
    }
}
