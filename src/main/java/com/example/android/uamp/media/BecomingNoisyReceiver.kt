/*
 * Ties a broadcast receiver to a media session. register and unregister track their own state, so
 * repeated calls do nothing, and each broadcast received pauses through a controller built once
 * from the token.
 */
package com.example.android.uamp.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

/** While registered, pauses the session when audio is about to become noisy (headphones unplugged). */
class BecomingNoisyReceiver(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token
) : BroadcastReceiver() {
    private val controller = MediaControllerCompat(context, sessionToken)
    /**
     * unregisterReceiver throws for a receiver that is not registered, so this flag guards both
     * directions.
     */
    private var registered = false

    fun register() {
        if (!registered) {
            context.registerReceiver(this, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's action is not checked; only the noisy action is registered.
        controller.transportControls.pause()
    }
}
