package com.obvetix.radiolikemee.music

import android.content.Context
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import com.example.android.uamp.media.library.AbstractBrowseTree
import com.example.android.uamp.media.library.METADATA_KEY_UAMP_FLAGS
import com.obvetix.radiolikemee.R
import com.obvetix.radiolikemee.music.RadioMusicSource.Companion.FAVOURITES
import com.obvetix.radiolikemee.music.RadioMusicSource.Companion.PODCASTS
import com.obvetix.radiolikemee.music.RadioMusicSource.Companion.STATIONS

/**
 * The root holds stations, favourites and podcasts. A series not loaded yet holds itself flagged
 * 1234, which has the music service load it through the source.
 */
class RadioBrowseTree(context: Context, source: RadioMusicSource) : AbstractBrowseTree() {
    init {
        mediaIdToChildren["/"] = mutableListOf(
            folder(STATIONS, context.getString(R.string.browse_stations)),
            folder(FAVOURITES, context.getString(R.string.browse_favourites)),
            folder(PODCASTS, context.getString(R.string.browse_podcasts))
        )
        source.children.forEach { (parent, items) -> mediaIdToChildren[parent] = items.toMutableList() }
        mediaIdToChildren[PODCASTS] = source.series.toMutableList()
        source.series.forEach { series ->
            mediaIdToChildren.getOrPut(series.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                mutableListOf(MediaMetadataCompat.Builder(series).putLong(METADATA_KEY_UAMP_FLAGS, 1234).build())
            }
        }
    }

    private fun folder(id: String, title: String) =
        RadioMusicSource.item(id, title, title, "FOLDER", null, null, flags = MediaItem.FLAG_BROWSABLE)
}
