/*
 * A Parcelable wrapper around an optional image URL, so it can pass through Bundles.
 */
package com.obvetix.regiocastapi.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image(val url: String?) : Parcelable
