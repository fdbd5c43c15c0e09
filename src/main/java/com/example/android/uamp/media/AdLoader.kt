/*
 * Declares how the service gets ads: checks on a media id or item, a web socket opened for an item
 * with a connection callback, an ad load answered through Callback, and a notice that an ad ended.
 */
package com.example.android.uamp.media

import android.content.Context
import android.support.v4.media.MediaMetadataCompat

/** Audio ads played before an item: loaded at once or, for items with individual ads, over a web socket. */
interface AdLoader {
    fun isMediaAd(mediaId: String?): Boolean

    fun isIndividual(item: MediaMetadataCompat): Boolean

    fun setWebSocketConnectionPlayTypeFor(item: MediaMetadataCompat)

    fun startWebSocketConnectionFor(item: MediaMetadataCompat, onConnected: () -> Unit)

    /**
     * The result arrives through callback, not as a return value.
     */
    fun loadAd(context: Context, item: MediaMetadataCompat, adLoadingMode: Int, callback: Callback)

    fun adIsOver()

    interface Callback {
        /** [adMedia] is the ad to play first, or the item itself when there is none. */
        fun onAdLoaded(adMedia: MediaMetadataCompat?, isError: Boolean)
    }
}
