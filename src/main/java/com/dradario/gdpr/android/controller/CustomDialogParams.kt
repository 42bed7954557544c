/*
 * Carries the dialog class and fullscreen flag through a Parcel. The class is written as a
 * Serializable and the flag as 1 or 0. The companion creator reads the two values back in the same
 * order.
 */
package com.dradario.gdpr.android.controller

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Custom dialog params
 */
@Keep
data class CustomDialogParams(val customDialogClass: Class<out Any>, val customDialogFullscreen: Boolean = true) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(customDialogClass)
        parcel.writeInt(if (customDialogFullscreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomDialogParams> {
        override fun createFromParcel(parcel: Parcel): CustomDialogParams {
            // Reads must follow the write order in writeToParcel; any non-zero int becomes true.
            return CustomDialogParams(parcel.readSerializable() as Class<out Any>, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CustomDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}
