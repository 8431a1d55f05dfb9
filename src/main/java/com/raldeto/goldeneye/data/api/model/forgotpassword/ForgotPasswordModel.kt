/*
 * Carries the forgot-password response that Gson parses from the data, errors, info, moreInfo and
 * success keys. It parcels the four strings in field order, followed by the success flag as 1 or
 * 0.
 */
package com.raldeto.goldeneye.data.api.model.forgotpassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForgotPasswordModel(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("errors")
    val errors: String? = "",
    @SerializedName("info")
    val info: String,
    @SerializedName("moreInfo")
    val moreInfo: String? = "",
    @SerializedName("success")
    val success: Boolean
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(data)
            writeString(errors)
            writeString(info)
            writeString(moreInfo)
            writeInt(if (success) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<ForgotPasswordModel> {
        /**
         * data and info are non-null, so the reader asserts them with !! and throws if the parcel
         * holds null in those places. errors and moreInfo may stay null, and the flag is read
         * last, just as it was written.
         */
        override fun createFromParcel(parcel: Parcel): ForgotPasswordModel =
            ForgotPasswordModel(parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ForgotPasswordModel?> {
            return arrayOfNulls(size)
        }
    }

}
