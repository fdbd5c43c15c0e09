/*
 * Adapts a Kotlin function to ExoPlayer's MetadataOutput, passing each Metadata object on
 * unchanged.
 */
package com.example.android.uamp.media

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput

/** Hands the metadata the player finds in a stream to the app's [listener]. */
class MediaMetadataOutput(private val listener: (Metadata) -> Unit) : MetadataOutput {
    override fun onMetadata(metadata: Metadata) = listener(metadata)
}
