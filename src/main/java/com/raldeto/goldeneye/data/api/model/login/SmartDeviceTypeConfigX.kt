package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable

/**
 * The nested "SmartDeviceTypeConfig" object of SmartDeviceTypeConfig. No field of it is read, so
 * none is kept, and nothing is written to a Parcel.
 */
class SmartDeviceTypeConfigX() : Parcelable {
    /**
     * Reads nothing, just as writeToParcel writes nothing. Fields added later must be written and
     * read in the same order.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so 0.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartDeviceTypeConfigX> {
        override fun createFromParcel(parcel: Parcel): SmartDeviceTypeConfigX {
            return SmartDeviceTypeConfigX(parcel)
        }

        override fun newArray(size: Int): Array<SmartDeviceTypeConfigX?> {
            return arrayOfNulls(size)
        }
    }
}
