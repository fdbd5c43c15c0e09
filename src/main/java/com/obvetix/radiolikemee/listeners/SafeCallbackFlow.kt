package com.obvetix.radiolikemee.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * start runs onStart at once when the owner is started, and from then on onStart on each start of
 * the owner and onStop on each stop, so nothing started here outlives the visible screen.
 */
class SafeCallbackFlow(private val onStart: Runnable, private val onStop: Runnable) {
    private val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = onStart.run()

        override fun onStop(owner: LifecycleOwner) = onStop.run()
    }

    fun start(owner: LifecycleOwner) {
        // Added again, the observer catches up with the owner: a started owner runs onStart now.
        owner.lifecycle.removeObserver(observer)
        owner.lifecycle.addObserver(observer)
    }
}
