/*
 * Holds a version-check result that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. CREATOR rebuilds instances through the Parcel constructor, which
 * must read fields in the same order writeToParcel writes them.
 */
package com.raldeto.goldeneye.data.api.model.version

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VersionCheckModel(
    @SerializedName("apiVersionResponse")
    val apiVersionResponse: Int,
    @SerializedName("downloadLink")
    val downloadLink: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("text")
    val text: String
) : Parcelable {
    /**
     * Reads int, string, int, string to mirror writeToParcel. The !! throws if a string was
     * written as null, and any nonzero int reads back as success true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(apiVersionResponse)
        parcel.writeString(downloadLink)
        // Parcel has no boolean write here, so success is stored as 1 or 0.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionCheckModel> {
        override fun createFromParcel(parcel: Parcel): VersionCheckModel {
            return VersionCheckModel(parcel)
        }

        override fun newArray(size: Int): Array<VersionCheckModel?> {
            return arrayOfNulls(size)
        }
    }
}
