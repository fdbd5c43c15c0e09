package com.obvetix.radiolikemee.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Narrator(val id: String?, val name: String?) : Parcelable
