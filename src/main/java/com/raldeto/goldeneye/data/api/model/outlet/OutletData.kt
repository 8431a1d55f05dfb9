/*
 * Holds one Gson-mapped response with an OrderDayWiseOutData payload, a success flag and a page
 * count, and passes it between Android components as a Parcelable. The parcel constructor reads
 * the fields back in exactly the order writeToParcel wrote them.
 */
package com.raldeto.goldeneye.data.api.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OutletData (
    @SerializedName("OrderDayWiseOutData") val orderDayWiseOutData: OrderDayWiseOutData,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("PageCount") val pageCount: Int) : Parcelable {
    /**
     * The nested object is read inline first, with no null marker, so it must stay first in both
     * the write and read order.
     */
    constructor(parcel: Parcel) : this(
        OrderDayWiseOutData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderDayWiseOutData.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and the constructor's != 0 test turns any nonzero int
        // back into true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(pageCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutletData> {
        override fun createFromParcel(parcel: Parcel): OutletData {
            return OutletData(parcel)
        }

        override fun newArray(size: Int): Array<OutletData?> {
            return arrayOfNulls(size)
        }
    }
}
