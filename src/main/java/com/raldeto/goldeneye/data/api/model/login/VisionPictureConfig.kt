/*
 * Holds a picture-capture configuration that Gson fills from the JSON keys in the annotations, and
 * makes it Parcelable so it can travel in Android Parcels. writeToParcel writes the five strings
 * in declaration order, and Creator.createFromParcel reads them back positionally, so the two
 * methods must keep the same order.
 */
package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VisionPictureConfig(
    @SerializedName("ImageCaptureTimeSlot")
    val imageCaptureTimeSlot: String,
    @SerializedName("ImageEnableOption")
    val imageEnableOption: String,
    @SerializedName("ImageTime1")
    val imageTime1: String,
    @SerializedName("ImageTime2")
    val imageTime2: String,
    @SerializedName("ImageTime3")
    val imageTime3: String
) : Parcelable {
    class Creator : Parcelable.Creator<VisionPictureConfig> {
        override fun createFromParcel(parcel: Parcel): VisionPictureConfig {
            // Each read takes the next string in the order written; !! throws if a null string was
            // parceled.
            return VisionPictureConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VisionPictureConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisionPictureConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageCaptureTimeSlot)
        parcel.writeString(imageEnableOption)
        parcel.writeString(imageTime1)
        parcel.writeString(imageTime2)
        parcel.writeString(imageTime3)
    }
}
