package com.obvetix.radiolikemee.music

import android.content.Context
import android.util.Log
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import com.example.android.uamp.media.library.METADATA_KEY_UAMP_FLAGS
import com.example.android.uamp.media.library.MusicSource
import com.obvetix.radiolikemee.R
import com.obvetix.radiolikemee.storage.UserDataProvider
import com.obvetix.regiocastapi.RegiocastApi
import com.obvetix.regiocastapi.model.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The radio's content server as the music service sees it: the stations (the favourite ones also
 * as favourite streams), the start page's elements that play (by element id), the podcast series and
 * the episodes of each series once it is browsed. Items are listed by the browse node that holds them
 * (the album); a start page item's artist is its section, the subtitle the Home row shows.
 */
class RadioMusicSource(private val context: Context, private val onChange: () -> Unit) : MusicSource() {
    private val scope = MainScope()
    val children = linkedMapOf<String, List<MediaMetadataCompat>>()
    var series = emptyList<MediaMetadataCompat>()
        private set

    init {
        refresh()
    }

    override fun iterator() = children.values.flatten().iterator()

    override fun refresh() {
        scope.launch {
            val content = runCatching {
                withContext(Dispatchers.IO) {
                    Triple(RegiocastApi.stations(), RegiocastApi.podcastSeries(), RegiocastApi.startPage().elements)
                }
            }.onFailure { Log.w("RadioMusicSource", "refresh failed", it) }.getOrNull()
            if (content != null) {
                val (stations, podcasts, elements) = content
                val favourites = UserDataProvider(context).favoriteStations
                children[STATIONS] = stations.map {
                    item("$STATION${it.id}", it.name, context.getString(R.string.browse_stations), "STREAM", it.streamUrl, it.imageUrl, "${it.id}")
                }
                children[FAVOURITES] = stations.filter { "${it.id}" in favourites }.map {
                    item("$STATION${it.id}", it.name, context.getString(R.string.browse_favourites), FAVOURITE_STREAM, it.streamUrl, it.imageUrl, "${it.id}")
                }
                children[HOME] = elements.filter { it.elementType in listOf("STREAM", "AUDIO", "PODCAST_EPISODE") }.map {
                    item(it.elementId, it.elementName, HOME, it.elementType, it.mcAudioFile.ifEmpty { it.mcStreamUrlHq },
                        it.elementImage?.url, it.mcAirtimeEpisode, artist = it.taxonomy.name)
                }
                series = podcasts.map {
                    item("$SERIES${it.id}", it.title, context.getString(R.string.browse_podcasts), "PODCAST_SERIE", null, it.imageUrl,
                        flags = MediaItem.FLAG_BROWSABLE)
                }
                onChange()
            }
            setLoaded(content != null)
        }
    }

    override fun getPodcastSeries(mediaId: String?, onFailure: () -> Unit) {
        val series = series.firstOrNull { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId } ?: return
        val id = series.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        scope.launch {
            val episodes: List<Episode> = runCatching {
                withContext(Dispatchers.IO) { RegiocastApi.podcastEpisodes(id.removePrefix(SERIES).toInt()) }
            }.getOrNull() ?: return@launch onFailure()
            children[id] = episodes.map {
                item(it.id, it.title, series.getString(MediaMetadataCompat.METADATA_KEY_TITLE), "PODCAST_EPISODE", it.audioUrl,
                    series.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI), track = it.number.toLong())
            }
            onChange()
        }
    }

    companion object {
        const val STATIONS = "stations"
        const val FAVOURITES = "favourites"
        const val PODCASTS = "podcasts"
        const val HOME = "home"
        const val STATION = "station-"
        const val SERIES = "series-"
        private const val FAVOURITE_STREAM = "FAVOURITE_STREAM"

        fun item(
            id: String, title: String, album: String, type: String, uri: String?, image: String?,
            secondaryId: String? = null, track: Long = 0, flags: Int = MediaItem.FLAG_PLAYABLE, artist: String? = null
        ): MediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, uri)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, image)
            .putString("metadata_key_media_type", type)
            .putString("metadata_key_secondary_id", secondaryId)
            .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, track)
            .putLong(METADATA_KEY_UAMP_FLAGS, flags.toLong())
            .build()
    }
}
