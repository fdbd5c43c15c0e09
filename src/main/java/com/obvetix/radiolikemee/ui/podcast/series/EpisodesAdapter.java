/*
 * Binds episode rows over a list owned by its creator, and the adapter never copies or changes
 * that list. The owner changes it and then notifies the adapter. Each bind reflects the episode's
 * heard, playing, progress, download and selected states. Every tap is forwarded to EpisodeActions
 * with the episode or its id.
 */
package com.obvetix.radiolikemee.ui.podcast.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.databinding.ItemPodcastEpisodeBinding;

import java.util.List;

/** Rows of a series' episodes showing their flags; taps go to the EpisodeActions. */
class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.Holder> {
    private final List<PodcastSeriesEpisode> episodes;
    private final EpisodeActions actions;
    /**
     * Holds the id of the highlighted row, set by the owner, and null highlights none. Changing it
     * needs a notify call before the rows redraw.
     */
    String selectedEpisodeId;

    EpisodesAdapter(List<PodcastSeriesEpisode> episodes, EpisodeActions actions) {
        this.episodes = episodes;
        this.actions = actions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPodcastEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PodcastSeriesEpisode episode = episodes.get(position);
        ItemPodcastEpisodeBinding row = holder.row;
        row.textViewEpisodeNumber.setText(String.valueOf(episode.getNumber()));
        row.textViewEpisodeTitle.setText(episode.getTitle());
        // Heard episodes show their title at half opacity.
        row.textViewEpisodeTitle.setAlpha(episode.isHeard() ? 0.5f : 1f);
        row.textViewEpisodeDate.setText(episode.getDateString());
        row.textViewEpisodeLength.setText(episode.getDurationString());
        row.imageViewPlay.setSelected(episode.isPlaying());
        row.progressBarPosition.setProgress(episode.getProgress());
        // The download icon shows only when the episode is neither downloaded nor downloading. The
        // remove icon follows the downloaded flag, and the spinner follows the downloading flag.
        row.imageViewDownload.setVisibility(episode.getDownloaded() || episode.isDownloading() ? View.GONE : View.VISIBLE);
        row.imageViewRemoveDownload.setVisibility(episode.getDownloaded() ? View.VISIBLE : View.GONE);
        row.progressBarDownload.setVisibility(episode.isDownloading() ? View.VISIBLE : View.GONE);
        // The comparison is made on the episode id, so getId must not return null. A null
        // selection simply matches no row.
        row.getRoot().setActivated(episode.getId().equals(selectedEpisodeId));

        row.framePlayback.setOnClickListener(v -> actions.onPlay(episode));
        row.imageViewDownload.setOnClickListener(v -> actions.onDownload(episode));
        // Remove goes through the same onDownload action, which deletes the file when the episode
        // is already downloaded.
        row.imageViewRemoveDownload.setOnClickListener(v -> actions.onDownload(episode));
        row.getRoot().setOnClickListener(v -> actions.onEpisodeSelected(episode.getId()));
        // Returning true consumes the long press, so it does not also fire the click.
        row.getRoot().setOnLongClickListener(v -> {
            actions.onMarkHeard(episode);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemPodcastEpisodeBinding row;

        Holder(ItemPodcastEpisodeBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
