/*
 * Describes one outlet row of an order-day report, filled by Gson from the annotated JSON keys and
 * made Parcelable. It holds eleven strings followed by the Int totalOrderQty; writeToParcel writes
 * them in declaration order and Creator.createFromParcel reads them back in that same order.
 * Displacement is the only mutable property, so its current value at write time is what gets
 * parceled.
 */
package com.raldeto.goldeneye.data.api.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderDayWiseOutInfo(
    @SerializedName("Address")
    val address: String,
    @SerializedName("Displacement")
    var displacement: String,
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("OrderDay")
    val orderDay: String,
    @SerializedName("OutletCode")
    val outletCode: String,
    @SerializedName("OutletName")
    val outletName: String,
    @SerializedName("PurityDateTime")
    val purityDateTime: String,
    @SerializedName("SalesOrganizationName")
    val salesOrganizationName: String,
    @SerializedName("SalesRepresentativeName")
    val salesRepresentativeName: String,
    @SerializedName("SubTradeChannel")
    val subTradeChannel: String,
    @SerializedName("TotalOrderQty")
    val totalOrderQty: Int
) : Parcelable {

    class Creator : Parcelable.Creator<OrderDayWiseOutInfo> {
        /**
         * Reads are positional: since the first eleven values are all strings, swapping two writes
         * would silently swap fields instead of failing, and any null string throws at its !!.
         */
        override fun createFromParcel(parcel: Parcel): OrderDayWiseOutInfo {
            return OrderDayWiseOutInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderDayWiseOutInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDayWiseOutInfo> = Creator()
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // Written from the current value, so a changed displacement is what a reader receives.
        parcel.writeString(displacement)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(orderDay)
        parcel.writeString(outletCode)
        parcel.writeString(outletName)
        parcel.writeString(purityDateTime)
        parcel.writeString(salesOrganizationName)
        parcel.writeString(salesRepresentativeName)
        parcel.writeString(subTradeChannel)
        // The Int comes last, matching the single readInt that closes createFromParcel.
        parcel.writeInt(totalOrderQty)
    }
}
