/*
 * Shows one podcast series with its episodes in a single tab, and implements the EpisodeActions
 * that EpisodesAdapter forwards taps to. onViewCreated fetches all series to find this one by id,
 * then fetches its episodes. It builds PodcastSeriesEpisode rows that join server data with local
 * state: a downloaded file in the app's files directory and a heard flag in shared preferences.
 * show fills the header and replaces the shared episode list. Play, download, heard and selection
 * change items of that list and then notify the adapter.
 */
package com.obvetix.radiolikemee.ui.podcast.series;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.BasePlaybackActivity;
import com.obvetix.radiolikemee.music.RadioMusicSource;
import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.databinding.FragmentPodcastSeriesBinding;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.views.SinglePageAdapter;
import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.Episode;
import com.obvetix.regiocastapi.model.PodcastSeries;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/** A podcast series from the content server: its title, subtitle, image and episodes. */
public class PodcastSeriesFragment extends MainFragment implements EpisodeActions {
    private static final String ARG_SERIES_ID = "series_id";
    /**
     * Names the preferences file that maps episode ids to heard flags.
     */
    private static final String PREFS_HEARD = "podcast_heard";

    private FragmentPodcastSeriesBinding binding;
    private final List<PodcastSeriesEpisode> episodes = new ArrayList<>();
    /**
     * The adapter holds this same episodes list object, so every change here must be followed by a
     * notify call.
     */
    private final EpisodesAdapter adapter = new EpisodesAdapter(episodes, this);

    public static PodcastSeriesFragment newInstance(String seriesId) {
        PodcastSeriesFragment fragment = new PodcastSeriesFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SERIES_ID, seriesId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPodcastSeriesBinding.inflate(inflater, container, false);
        // The episode list is built in code and wrapped as the only page of the pager, with its
        // tab title taken from resources.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        binding.viewPager.setAdapter(new SinglePageAdapter(list, getString(R.string.podcast_episodes_tab)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The application context is captured here, so the work lambda never calls requireContext,
        // which throws once the fragment is detached.
        Context context = requireContext().getApplicationContext();
        String seriesId = requireArguments().getString(ARG_SERIES_ID);
        NewProfileRestApi.call(() -> {
            // The id arrives as a string and is parsed back to an int. The whole series list is
            // scanned: if several series share the id the last one wins, and if none matches the
            // series stays null.
            int id = Integer.parseInt(seriesId);
            PodcastSeries series = null;
            for (PodcastSeries item : RegiocastApi.podcastSeries()) {
                if (item.getId() == id) {
                    series = item;
                }
            }
            List<PodcastSeriesEpisode> loaded = new ArrayList<>();
            for (Episode episode : RegiocastApi.podcastEpisodes(id)) {
                // The duration string uses the duration divided by 60 with integer division, so
                // 1830 gives 30. The date is formatted in the device's date style. The literal
                // false, 0 and false values set the row's starting state. The downloaded flag is
                // true when a file for the id already exists, and heard comes from preferences
                // with a default of false.
                loaded.add(new PodcastSeriesEpisode(episode.getId(), episode.getTitle(), episode.getNumber(),
                        episode.getDuration(), context.getString(R.string.podcast_episode_duration, episode.getDuration() / 60),
                        episode.getDate(), DateFormat.getDateFormat(context).format(new Date(episode.getDate())),
                        episode.getAudioUrl(), false, 0, file(context, episode.getId()).exists(), false,
                        heard(context).getBoolean(episode.getId(), false)));
            }
            // kotlin.Pair carries the series and the episodes through the call's single result.
            return new Pair<>(series, loaded);
        }, (result, error) -> {
            if (result != null) {
                show(result.getFirst(), result.getSecond());
            } else {
                Logger.error(error.toString());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void show(PodcastSeries series, List<PodcastSeriesEpisode> loaded) {
        // A result that arrives after the view is gone is dropped, and the episode list stays
        // untouched.
        if (binding == null) {
            return;
        }
        // When the series is not found the header stays empty, but the episodes still show.
        if (series != null) {
            binding.textViewTitle.setText(series.getTitle());
            binding.textViewSubtitle.setText(series.getDescription());
            // The image view's layout height is the size hint here, while the list screens use
            // width.
            ImageLoader.getInstance().load(requireContext(), binding.imageView, series.getImageUrl(),
                    binding.imageView.getLayoutParams().height);
        }
        episodes.clear();
        episodes.addAll(loaded);
        adapter.notifyDataSetChanged();
    }

    private static File file(Context context, String episodeId) {
        // The episode id names the file, so id abc gives abc.mp3 in the files directory. Both the
        // load-time existence check and onDownload use this path.
        return new File(context.getFilesDir(), episodeId + ".mp3");
    }

    private static SharedPreferences heard(Context context) {
        return context.getSharedPreferences(PREFS_HEARD, Context.MODE_PRIVATE);
    }

    /**
     * Redraws only the row that holds the episode, found by id through getPosition.
     */
    private void changed(PodcastSeriesEpisode episode) {
        adapter.notifyItemChanged(getPosition(episode.getId()));
    }

    /**
     * The media id is RadioMusicSource.SERIES followed by the series id argument. The episode id
     * selects the item to play.
     */
    @Override
    public void onPlay(@NonNull PodcastSeriesEpisode episode) {
        ((BasePlaybackActivity) requireActivity()).playMedia(
                RadioMusicSource.SERIES + requireArguments().getString(ARG_SERIES_ID), episode.getId());
        // Items are compared by reference, so only the tapped item is marked playing and all
        // others are cleared. The full redraw then updates every play icon.
        for (PodcastSeriesEpisode item : episodes) {
            item.setPlaying(item == episode);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getPosition(@NonNull String episodeId) {
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getId().equals(episodeId)) {
                return i;
            }
        }
        // Returns -1 when no episode has the id.
        return -1;
    }

    /** Downloads the episode's audio to the app's files, or removes a downloaded one. */
    @Override
    public void onDownload(@NonNull PodcastSeriesEpisode item) {
        // The path depends only on the episode id, so this delete and the existence check at load
        // always agree.
        File file = file(requireContext(), item.getId());
        if (item.getDownloaded()) {
            file.delete();
            item.setDownloaded(false);
            changed(item);
            return;
        }
        // The row shows its spinner before the request starts. The callback clears the flag
        // whatever the outcome.
        item.setDownloading(true);
        changed(item);
        NewProfileRestApi.call(() -> {
            // The whole download is held in memory, then written in one go. try-with-resources
            // closes the stream even when writing throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(RegiocastApi.download(item.getUrl()));
            }
            return true;
        }, (done, error) -> {
            if (error != null) {
                Logger.error(error.toString());
                // A failed download deletes any partly written file, so the next load does not
                // count it as downloaded.
                file.delete();
            }
            item.setDownloading(false);
            // done is true on success and null on failure, so the downloaded flag follows the
            // outcome.
            item.setDownloaded(done != null);
            changed(item);
        });
    }

    @Override
    public void onOpenLink(@NonNull String articleUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl)));
    }

    @Override
    public void onMarkHeard(@NonNull PodcastSeriesEpisode item) {
        // A long press toggles heard, so repeating it undoes the mark. apply writes the preference
        // asynchronously.
        item.setHeard(!item.isHeard());
        heard(requireContext()).edit().putBoolean(item.getId(), item.isHeard()).apply();
        changed(item);
    }

    @Override
    public void onEpisodeSelected(@NonNull String episodeId) {
        // Selecting only stores the id in the adapter. The full redraw moves the highlight from
        // the old row to the new one.
        adapter.selectedEpisodeId = episodeId;
        adapter.notifyDataSetChanged();
    }
}
