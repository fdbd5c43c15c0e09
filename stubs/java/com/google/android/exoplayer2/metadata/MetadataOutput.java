// Stand-in for ExoPlayer 2's MetadataOutput: receives a stream's metadata.
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
