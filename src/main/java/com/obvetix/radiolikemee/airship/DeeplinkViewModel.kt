/*
 * Turns the push SDK's deep-link listener into a flow and passes each link to a callback only
 * while the owner is at least STARTED.
 */
package com.obvetix.radiolikemee.airship

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import sdk.push.PushDeepLinks

/** The deep links of opened push messages, handed to the owner while it is started. */
class DeeplinkViewModel : ViewModel() {
    private val deeplinks = callbackFlow<String?> {
        // The listener is installed when collection starts and removed by awaitClose when
        // repeatOnLifecycle cancels the collection on stop. Links opened while the owner is
        // stopped are therefore not delivered here.
        PushDeepLinks.setListener { trySend(it).isSuccess }
        awaitClose { PushDeepLinks.setListener(null) }
    }

    fun collectDeeplink(owner: LifecycleOwner, onDeeplink: suspend (String?) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deeplinks.collect { onDeeplink(it) }
            }
        }
    }
}
