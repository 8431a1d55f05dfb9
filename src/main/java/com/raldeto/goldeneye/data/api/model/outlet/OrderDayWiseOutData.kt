/*
 * Wraps the list Gson reads from the "OrderDayWiseOutInfo" key and parcels it as a count followed
 * by each item's own record. writeToParcel writes the size, then has each item write itself, and
 * createFromParcel reads the count and rebuilds that many items through
 * OrderDayWiseOutInfo.CREATOR.
 */
package com.raldeto.goldeneye.data.api.model.outlet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderDayWiseOutData(
    @SerializedName("OrderDayWiseOutInfo")
    val orderDayWiseOutInfo: List<OrderDayWiseOutInfo>
) : Parcelable {
    class Creator : Parcelable.Creator<OrderDayWiseOutData> {
        override fun createFromParcel(parcel: Parcel): OrderDayWiseOutData {
            // The leading count tells the reader how many item records follow; a list of 3 gives 3
            // then three records, an empty list just 0.
            val size = parcel.readInt()
            return OrderDayWiseOutData(
                ArrayList<OrderDayWiseOutInfo>(size).apply {
                    repeat(size) {
                        add(OrderDayWiseOutInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderDayWiseOutData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDayWiseOutData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderDayWiseOutInfo.size)
        orderDayWiseOutInfo.forEach { it.writeToParcel(parcel, flags) }
    }
}
