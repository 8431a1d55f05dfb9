/*
 * Holds a login response parsed by Gson and lets it travel inside an Android Parcel between
 * components. Gson fills each property from the JSON key given in its @SerializedName, and
 * getMessage and isSuccess then read the status fields. writeToParcel writes every property in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. The nested config lists are written and read
 * by each element type's own writeToParcel and CREATOR.
 */
package com.raldeto.goldeneye.data.api.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginModel(

    @SerializedName("bdToken")
    val bdToken: String,
    @SerializedName("ClientCode")
    val clientCode: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("HasConfigurationModule")
    val hasConfigurationModule: Boolean,
    @SerializedName("HasInstallationModuleSmartDeviceAdd")
    val hasInstallationModuleSmartDeviceAdd: Boolean,
    @SerializedName("HasInstallationModuleSmartDeviceDelete")
    val hasInstallationModuleSmartDeviceDelete: Boolean,
    @SerializedName("HasInstallationModuleSmartDeviceView")
    val hasInstallationModuleSmartDeviceView: Boolean,
    @SerializedName("HasInstallationModuleSmartHubAdd")
    val hasInstallationModuleSmartHubAdd: Boolean,
    @SerializedName("HasInstallationModuleSmartHubDelete")
    val hasInstallationModuleSmartHubDelete: Boolean,
    @SerializedName("ImberaAndroidAppUpdatelink")
    val imberaAndroidAppUpdatelink: String,
    @SerializedName("ImberaAndroidAppVersion")
    val imberaAndroidAppVersion: Int,
    @SerializedName("ImberaAndroidAppVersionMustUpdate")
    val imberaAndroidAppVersionMustUpdate: Boolean,
    @SerializedName("ImberaiOSAppUpdatelink")
    val imberaiOSAppUpdatelink: String,
    @SerializedName("ImberaiOSAppVersion")
    val imberaiOSAppVersion: Int,
    @SerializedName("ImberaiOSAppVersionMustUpdate")
    val imberaiOSAppVersionMustUpdate: Boolean,
    @SerializedName("InstallationAndroidAppVersion")
    val installationAndroidAppVersion: Int,
    @SerializedName("InstallationAndroidAppVersionMustUpdate")
    val installationAndroidAppVersionMustUpdate: Boolean,
    @SerializedName("InstallationAppVersion")
    val installationAppVersion: Double,
    @SerializedName("InstallationAppVersionMustUpdate")
    val installationAppVersionMustUpdate: Boolean,
    @SerializedName("isClientRole")
    val isClientRole: Boolean,
    @SerializedName("isLimitLocation")
    val isLimitLocation: Boolean,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("PermissionConfig")
    val permissionConfig: List<PermissionConfig>,
    @SerializedName("primaryEmail")
    val primaryEmail: String,
    @SerializedName("ResponsibleCountryIds")
    val responsibleCountryIds: String,
    @SerializedName("roleName")
    val roleName: String,
    @SerializedName("smartDeviceTypeConfig")
    val smartDeviceTypeConfig: List<SmartDeviceTypeConfig>,
    @SerializedName("SollatekAndroidAppUpdateLink")
    val sollatekAndroidAppUpdateLink: String,
    @SerializedName("SollatekAndroidAppVersion")
    val sollatekAndroidAppVersion: Int,
    @SerializedName("SollatekAndroidAppVersionMustUpdate")
    val sollatekAndroidAppVersionMustUpdate: Boolean,
    @SerializedName("SollatekiOSAppUpdateLink")
    val sollatekiOSAppUpdateLink: String,
    @SerializedName("SollatekiOSAppVersion")
    val sollatekiOSAppVersion: Int,
    @SerializedName("SollatekiOSAppVersionMustUpdate")
    val sollatekiOSAppVersionMustUpdate: Boolean,
    @SerializedName("ThirdPartyDeviceCode")
    val thirdPartyDeviceCode: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("VisionConfig")
    val visionConfig: List<VisionConfig>,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("code")
    var code: Int = 0,
) : Parcelable {

    // The text is chosen by code, not by success. A code of 401 or 500 gives fixed text, and any
    // other code, including the default 0, returns message as received, which may be the empty
    // default.
    fun getMessage(vararg argument: String): String {
        return when (this.code) {
            401 -> "Unauthorized - Please check your credentials"
            500 -> "Internal Server Error - Please try again later"
            else -> this.message
        }
    }

    // Reports the success flag alone, independent of code and of the text getMessage picks.
    fun isSuccess(): Boolean {
        return this.success
    }

    // Lists are stored as a size followed by the elements, without null markers
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        List(parcel.readInt()) { PermissionConfig.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { SmartDeviceTypeConfig.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { VisionConfig.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    // Parcel data is positional with no field names, so each write here must match the read at the
    // same position in the Parcel constructor, in both type and order. Adding or reordering a
    // property means editing both, or every later value is read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bdToken)
        parcel.writeString(clientCode)
        parcel.writeString(firstName)
        // Booleans are written as 1 or 0, and the constructor turns them back with != 0, so any
        // nonzero int would also read as true.
        parcel.writeInt(if (hasConfigurationModule) 1 else 0)
        parcel.writeInt(if (hasInstallationModuleSmartDeviceAdd) 1 else 0)
        parcel.writeInt(if (hasInstallationModuleSmartDeviceDelete) 1 else 0)
        parcel.writeInt(if (hasInstallationModuleSmartDeviceView) 1 else 0)
        parcel.writeInt(if (hasInstallationModuleSmartHubAdd) 1 else 0)
        parcel.writeInt(if (hasInstallationModuleSmartHubDelete) 1 else 0)
        parcel.writeString(imberaAndroidAppUpdatelink)
        parcel.writeInt(imberaAndroidAppVersion)
        parcel.writeInt(if (imberaAndroidAppVersionMustUpdate) 1 else 0)
        parcel.writeString(imberaiOSAppUpdatelink)
        parcel.writeInt(imberaiOSAppVersion)
        parcel.writeInt(if (imberaiOSAppVersionMustUpdate) 1 else 0)
        parcel.writeInt(installationAndroidAppVersion)
        parcel.writeInt(if (installationAndroidAppVersionMustUpdate) 1 else 0)
        // This is the only Double in the layout, and it occupies more bytes than a writeInt.
        // Replacing it with an int write without changing the matching read would shift every
        // following value.
        parcel.writeDouble(installationAppVersion)
        parcel.writeInt(if (installationAppVersionMustUpdate) 1 else 0)
        parcel.writeInt(if (isClientRole) 1 else 0)
        parcel.writeInt(if (isLimitLocation) 1 else 0)
        parcel.writeString(lastName)
        // The count comes first so the constructor knows how many elements to build with
        // List(size) before it goes on to read primaryEmail.
        parcel.writeInt(permissionConfig.size)
        for (config in permissionConfig) {
            // Each element writes its own fields inline, and PermissionConfig.CREATOR must consume
            // exactly what was written here, because the next element or property starts right
            // after it.
            config.writeToParcel(parcel, flags)
        }
        parcel.writeString(primaryEmail)
        parcel.writeString(responsibleCountryIds)
        parcel.writeString(roleName)
        parcel.writeInt(smartDeviceTypeConfig.size)
        for (config in smartDeviceTypeConfig) {
            config.writeToParcel(parcel, flags)
        }
        parcel.writeString(sollatekAndroidAppUpdateLink)
        parcel.writeInt(sollatekAndroidAppVersion)
        parcel.writeInt(if (sollatekAndroidAppVersionMustUpdate) 1 else 0)
        parcel.writeString(sollatekiOSAppUpdateLink)
        parcel.writeInt(sollatekiOSAppVersion)
        parcel.writeInt(if (sollatekiOSAppVersionMustUpdate) 1 else 0)
        parcel.writeString(thirdPartyDeviceCode)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeInt(visionConfig.size)
        for (config in visionConfig) {
            config.writeToParcel(parcel, flags)
        }
        // The status fields go last, matching their place as the final constructor parameters.
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(code)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginModel> {
        /**
         * Delegates to the secondary constructor, which performs the positional reads.
         */
        override fun createFromParcel(parcel: Parcel): LoginModel {
            return LoginModel(parcel)
        }

        /**
         * Only allocates the array; its slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<LoginModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginModel> = Creator()
    }
}
