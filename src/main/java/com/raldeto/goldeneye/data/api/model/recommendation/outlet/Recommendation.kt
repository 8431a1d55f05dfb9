/*
 * Describes a single product recommendation, tied to an asset serial number, an outlet, and a
 * shelf and position. Gson fills it from JSON using the @SerializedName keys, and the Parcelable
 * methods flatten its fifteen fields into a Parcel and rebuild them. Both directions walk the
 * fields in declaration order: an int, seven strings, an int, a string, an int, the nullable
 * productUrl, two strings, then the shelf int. The Parcel constructor, writeToParcel and the
 * CREATOR all depend on that shared sequence.
 */
package com.raldeto.goldeneye.data.api.model.recommendation.outlet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Recommendation(
    @SerializedName("AssetPurityId")
    val assetPurityId: Int,
    @SerializedName("AssetSerialNumber")
    val assetSerialNumber: String,
    @SerializedName("BrandName")
    val brandName: String,
    @SerializedName("Fullness")
    val fullness: String,
    @SerializedName("Image1")
    val image1: String,
    @SerializedName("Image2")
    val image2: String,
    @SerializedName("OutletCode")
    val outletCode: String,
    @SerializedName("OutletName")
    val outletName: String,
    @SerializedName("Position")
    val position: Int,
    @SerializedName("Product")
    val product: String,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("ProductUrl")
    val productUrl: String?,
    @SerializedName("PurityDateTime")
    val purityDateTime: String,
    @SerializedName("SKUId")
    val sKUId: String,
    @SerializedName("Shelf")
    val shelf: Int
) : Parcelable {
    /**
     * Reads fields in the exact order that writeToParcel writes them. Every string except
     * productUrl goes through !!, so a null written for any of those fields throws
     * NullPointerException here. Only productUrl may come back as null.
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

    /**
     * Any added or reordered field needs the same change in the Parcel constructor, or every later
     * value is read as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetPurityId)
        parcel.writeString(assetSerialNumber)
        parcel.writeString(brandName)
        parcel.writeString(fullness)
        parcel.writeString(image1)
        parcel.writeString(image2)
        parcel.writeString(outletCode)
        parcel.writeString(outletName)
        parcel.writeInt(position)
        parcel.writeString(product)
        parcel.writeInt(productId)
        // productUrl is the one string allowed to be null, and writeString accepts null for it.
        parcel.writeString(productUrl)
        parcel.writeString(purityDateTime)
        parcel.writeString(sKUId)
        parcel.writeInt(shelf)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            return Recommendation(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }
}
