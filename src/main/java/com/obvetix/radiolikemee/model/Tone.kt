package com.obvetix.radiolikemee.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tone(val id: String?, val name: String?) : Parcelable
