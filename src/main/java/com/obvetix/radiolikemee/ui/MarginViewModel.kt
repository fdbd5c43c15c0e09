/*
 * Holds one margin value for observers. The mutable LiveData stays private, so only setMargin can
 * change it.
 */
package com.obvetix.radiolikemee.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarginViewModel : ViewModel() {
    private val mutableMargin = MutableLiveData<Int>()
    val margin: LiveData<Int> = mutableMargin

    /**
     * Sets value directly rather than posting it, so under LiveData rules this must be called on
     * the main thread.
     */
    fun setMargin(value: Int) {
        mutableMargin.value = value
    }
}
