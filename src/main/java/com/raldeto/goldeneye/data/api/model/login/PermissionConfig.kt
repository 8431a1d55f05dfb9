/*
 * Holds one permission flag, filled by Gson from the JSON key "HasChangePassword", and lets it
 * pass between Android components as a Parcelable.
 */
package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PermissionConfig(
    @SerializedName("HasChangePassword")
    val hasChangePassword: Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is stored as 1 and false as 0; the Parcel constructor maps any nonzero int back to
        // true.
        parcel.writeInt(if (hasChangePassword) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionConfig> {
        override fun createFromParcel(parcel: Parcel): PermissionConfig {
            return PermissionConfig(parcel)
        }

        override fun newArray(size: Int): Array<PermissionConfig?> {
            return arrayOfNulls(size)
        }
    }

}
