/*
 * Loads the catalogue by downloading and parsing JSON on a background thread, then publishes the
 * result on the main thread, where MusicSource's ready state changes. Every parsed item is marked
 * playable, and its source and image paths are resolved against the catalogue URL.
 */
package com.example.android.uamp.media.library

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

/** The JSON catalogue at [source] (`{"music": [{"id", "title", "album", "artist", "source", "image"}]}`). */
class JsonSource(private val context: Context, private val source: Uri) : MusicSource() {
    /**
     * Empty until the first successful load, and replaced whole on each later success.
     */
    private var catalog = emptyList<MediaMetadataCompat>()

    init {
        // Starts the first load as soon as the source is constructed, so the first whenReady
        // actions wait for it.
        refresh()
    }

    override fun iterator() = catalog.iterator()

    override fun refresh() {
        thread {
            // The network read runs on a new thread. Any exception from download or parsing
            // becomes null, which keeps the previous catalogue and reports the load as failed.
            val items = runCatching { parse(URL(source.toString())) }.getOrNull()
            // catalog and setLoaded are changed only on the main looper, so queued whenReady
            // actions run there too.
            Handler(context.mainLooper).post {
                if (items != null) catalog = items
                setLoaded(items != null)
            }
        }
    }

    private fun parse(url: URL): List<MediaMetadataCompat> {
        // A missing "music" array, or an entry without "id" or "source", throws and fails the
        // whole load. The other fields fall back to optString's default.
        val music = JSONObject(url.readText()).getJSONArray("music")
        return (0 until music.length()).map { i ->
            val json = music.getJSONObject(i)
            // java.net.URL resolves a relative path against the catalogue URL's directory and
            // keeps an absolute URL as it is.
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, json.getString("id"))
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, json.optString("title"))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, json.optString("album"))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, json.optString("artist"))
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, URL(url, json.getString("source")).toString())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, URL(url, json.optString("image")).toString())
                .putLong(METADATA_KEY_UAMP_FLAGS, MediaItem.FLAG_PLAYABLE.toLong())
                .build()
        }
    }
}
