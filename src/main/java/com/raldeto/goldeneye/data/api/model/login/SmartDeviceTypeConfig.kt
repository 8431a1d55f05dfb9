/*
 * Describes one smart device type, with Gson filling each field from its capitalised JSON key, and
 * makes it Parcelable. writeToParcel and the Parcel constructor form a pair: they write and read
 * the fields in one fixed declaration order. The nested SmartDeviceTypeConfigX sits inline between
 * the string fields and the final type id, so any change to the fields must be made on both sides.
 */
package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SmartDeviceTypeConfig(
    @SerializedName("Client")
    val client: String,
    @SerializedName("ClientId")
    val clientId: Int,
    @SerializedName("HwMajor")
    val hwMajor: Int,
    @SerializedName("HwMinor")
    val hwMinor: Int,
    @SerializedName("LatestFirmware")
    val latestFirmware: Double,
    @SerializedName("Reference")
    val reference: String,
    @SerializedName("SerialNumberPrefix")
    val serialNumberPrefix: String,
    @SerializedName("SmartDeviceType")
    val smartDeviceType: String,
    @SerializedName("SmartDeviceTypeConfig")
    val smartDeviceTypeConfig: SmartDeviceTypeConfigX,
    @SerializedName("SmartDeviceTypeId")
    val smartDeviceTypeId: Int
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; each readString()!! throws if a null was
     * written for any of the four string fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        SmartDeviceTypeConfigX.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(client)
        parcel.writeInt(clientId)
        parcel.writeInt(hwMajor)
        parcel.writeInt(hwMinor)
        parcel.writeDouble(latestFirmware)
        parcel.writeString(reference)
        parcel.writeString(serialNumberPrefix)
        parcel.writeString(smartDeviceType)
        // Written inline with no class tag, so the constructor reads it back by calling
        // SmartDeviceTypeConfigX.CREATOR directly at this same position, before the final int.
        smartDeviceTypeConfig.writeToParcel(parcel, flags)
        parcel.writeInt(smartDeviceTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartDeviceTypeConfig> {
        override fun createFromParcel(parcel: Parcel): SmartDeviceTypeConfig {
            return SmartDeviceTypeConfig(parcel)
        }

        override fun newArray(size: Int): Array<SmartDeviceTypeConfig?> {
            return arrayOfNulls(size)
        }
    }

}
