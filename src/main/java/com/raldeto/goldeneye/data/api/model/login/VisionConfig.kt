/*
 * Carries the configuration for one vision device type as parsed by Gson from JSON, including
 * country fields and a nested VisionPictureConfig. It is Parcelable: writeToParcel emits twelve
 * values in declaration order, and the Parcel constructor consumes them in that same order.
 * Adding, removing or reordering a field therefore means editing both methods together.
 */
package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VisionConfig(
    @SerializedName("Client")
    val client: String,
    @SerializedName("ClientId")
    val clientId: Int,
    @SerializedName("Country")
    val country: String,
    @SerializedName("CountryId")
    val countryId: Int,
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
    @SerializedName("SmartDeviceTypeId")
    val smartDeviceTypeId: Int,
    @SerializedName("VisionPictureConfig")
    val visionPictureConfig: VisionPictureConfig
): Parcelable {
    /**
     * Each readString()!! throws if the writer stored a null for that string. The nested
     * VisionPictureConfig is read last because writeToParcel writes it last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        VisionPictureConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(client)
        parcel.writeInt(clientId)
        parcel.writeString(country)
        parcel.writeInt(countryId)
        parcel.writeInt(hwMajor)
        parcel.writeInt(hwMinor)
        parcel.writeDouble(latestFirmware)
        parcel.writeString(reference)
        parcel.writeString(serialNumberPrefix)
        parcel.writeString(smartDeviceType)
        parcel.writeInt(smartDeviceTypeId)
        // Written inline rather than through writeParcelable, so no class name comes before it,
        // and the constructor must read it with VisionPictureConfig.CREATOR directly.
        visionPictureConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisionConfig> {
        override fun createFromParcel(parcel: Parcel): VisionConfig {
            return VisionConfig(parcel)
        }

        override fun newArray(size: Int): Array<VisionConfig?> {
            return arrayOfNulls(size)
        }
    }

}
