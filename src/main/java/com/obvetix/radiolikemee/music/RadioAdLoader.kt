package com.obvetix.radiolikemee.music

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import com.example.android.uamp.media.AdLoader
import com.obvetix.radiolikemee.R
import kotlinx.coroutines.flow.MutableStateFlow
import sdk.ads.AudioAds
import sdk.ads.VastTracker

/**
 * Audio ads through the ad SDK: a pre-roll played before the item, or, for items with individual
 * ads, the web socket over which the ad server inserts them; [webSocketLoading] is true while it
 * connects.
 */
class RadioAdLoader(private val webSocketLoading: MutableStateFlow<Boolean>) : AdLoader {
    private var playType: String? = null
    private var adUrl: String? = null

    override fun isMediaAd(mediaId: String?) = mediaId?.startsWith(AD) == true

    override fun isIndividual(item: MediaMetadataCompat) = AudioAds.hasIndividualAds(item.mediaId())

    override fun setWebSocketConnectionPlayTypeFor(item: MediaMetadataCompat) {
        playType = item.getString("metadata_key_media_type")
    }

    override fun startWebSocketConnectionFor(item: MediaMetadataCompat, onConnected: () -> Unit) {
        webSocketLoading.value = true
        AudioAds.connectWebSocket(item.mediaId(), playType) {
            webSocketLoading.value = false
            onConnected()
        }
    }

    override fun loadAd(context: Context, item: MediaMetadataCompat, adLoadingMode: Int, callback: AdLoader.Callback) {
        adUrl = AudioAds.requestPreRoll(item.mediaId())
        callback.onAdLoaded(adUrl?.let {
            val title = context.getString(R.string.audio_ad_title)
            MediaMetadataCompat.Builder(RadioMusicSource.item("$AD$it", title, title, "AD", it, null))
                .putString("metadata_key_is_ad_media", "true")
                .build()
        }, false)
    }

    override fun adIsOver() {
        adUrl?.let { VastTracker.trackImpression(it) }
        adUrl = null
    }

    private fun MediaMetadataCompat.mediaId() = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    private companion object {
        const val AD = "ad:"
    }
}
