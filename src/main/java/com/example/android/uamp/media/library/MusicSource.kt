/*
 * Gates work on the catalogue behind a load state. Actions queued by whenReady run once a load has
 * finished and no loading flag is set, each receiving that load's result. Subclasses report loads
 * through setLoaded, and outside callers can hold actions back with setLoading. search is a
 * case-insensitive substring test over title, artist and album; an item where none of these
 * matches is left out.
 */
package com.example.android.uamp.media.library

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

/** Metadata key of the media item flags (browsable, playable, 1234: podcast series loaded on browse). */
const val METADATA_KEY_UAMP_FLAGS = "com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS"

/**
 * The catalogue the service browses, searches and plays. Actions given to [whenReady] wait until a
 * load has ended and the app is not loading.
 */
abstract class MusicSource : Iterable<MediaMetadataCompat> {
    private val pendingActions = mutableListOf<(Boolean) -> Unit>()
    /**
     * null until the first load finishes, then true or false for the latest load.
     */
    private var loaded: Boolean? = null
    private var loading = false

    /** Runs [performAction] with whether the load succeeded; returns true if it ran at once. */
    fun whenReady(performAction: (Boolean) -> Unit): Boolean {
        val success = loaded
        // A queued action runs later from runPendingActions, in the order it was added.
        if (success == null || loading) {
            pendingActions += performAction
            return false
        }
        performAction(success)
        return true
    }

    protected fun setLoaded(success: Boolean) {
        loaded = success
        runPendingActions()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // Clearing the flag with a load already finished releases every action queued meanwhile.
        runPendingActions()
    }

    private fun runPendingActions() {
        val success = loaded ?: return
        if (loading) return
        // The list is copied and cleared before running, so an action that calls whenReady again
        // does not change the list being iterated. Such a call runs at once, because loaded is set
        // and loading is false, unless the action set loading again.
        pendingActions.toList().also { pendingActions.clear() }.forEach { it(success) }
    }

    /** Items whose title, artist or album contains [query]. */
    fun search(query: String, extras: Bundle): List<MediaMetadataCompat> = filter { item ->
        listOf(
            MediaMetadataCompat.METADATA_KEY_TITLE,
            MediaMetadataCompat.METADATA_KEY_ARTIST,
            MediaMetadataCompat.METADATA_KEY_ALBUM
        ).any { item.getString(it)?.contains(query, ignoreCase = true) == true }
    }

    /** Loads the episodes of the podcast series [mediaId], or runs [onFailure]; sources without series have none. */
    open fun getPodcastSeries(mediaId: String?, onFailure: () -> Unit) = Unit

    abstract fun refresh()
}
