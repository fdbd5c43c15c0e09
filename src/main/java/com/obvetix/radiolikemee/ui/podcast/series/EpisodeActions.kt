/*
 * Callbacks for episode actions; play, download and mark-heard receive the episode, the rest only
 * an id or URL.
 */
package com.obvetix.radiolikemee.ui.podcast.series

interface EpisodeActions {
    fun onPlay(episode: PodcastSeriesEpisode)
    fun getPosition(episodeId: String): Int
    fun onDownload(item: PodcastSeriesEpisode)
    fun onOpenLink(articleUrl: String)
    fun onMarkHeard(item: PodcastSeriesEpisode)
    fun onEpisodeSelected(episodeId: String)
}
