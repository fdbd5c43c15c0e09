package com.obvetix.radiolikemee.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * start runs onStart at once and onStop when the owner next stops, so nothing started here
 * outlives the visible screen.
 */
class SafeCallbackFlow(private val onStart: Runnable, private val onStop: Runnable) {
    fun start(owner: LifecycleOwner) {
        onStart.run()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                onStop.run()
            }
        })
    }
}
