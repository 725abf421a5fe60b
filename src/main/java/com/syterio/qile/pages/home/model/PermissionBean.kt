/*
 * Permission name and tip text, made Parcelable by hand so they can be passed between Android
 * components.
 */
package com.syterio.qile.pages.home.model

import android.os.Parcel
import android.os.Parcelable

data class PermissionBean(@JvmField var permissionName: String, @JvmField var permissionTips: String): Parcelable {
    fun getPermissionName() = permissionName
    fun getPermissionTips() = permissionTips

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written as name then tips; createFromParcel must read them back in the same
        // order.
        parcel.writeString(permissionName)
        parcel.writeString(permissionTips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionBean> {
        override fun createFromParcel(parcel: Parcel): PermissionBean {
            // A null string read back throws here, because both fields are non-null.
            return PermissionBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionBean?> {
            return arrayOfNulls(size)
        }
    }
}
