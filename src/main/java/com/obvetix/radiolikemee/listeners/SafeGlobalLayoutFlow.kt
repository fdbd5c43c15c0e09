package com.obvetix.radiolikemee.listeners

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs action after the view's next layout pass, unless the owner is destroyed first. */
fun doOnGlobalLayout(view: View, action: Runnable, owner: LifecycleOwner) {
    owner.lifecycleScope.launch {
        callbackFlow {
            val listener = ViewTreeObserver.OnGlobalLayoutListener { trySend(Unit) }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            awaitClose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }.first()
        action.run()
    }
}
