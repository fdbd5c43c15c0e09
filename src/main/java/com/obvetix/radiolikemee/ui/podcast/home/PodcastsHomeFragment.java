/*
 * Lists podcast series in a vertical list. onViewCreated requests them through NewProfileRestApi,
 * and show copies the result into the list the adapter reads, but only while the view binding
 * exists. Each row shows a title and an image. A tap asks the host Listener to open
 * PodcastSeriesFragment for that series, passing its id as a string.
 */
package com.obvetix.radiolikemee.ui.podcast.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.databinding.FragmentPodcastsHomeBinding;
import com.obvetix.radiolikemee.databinding.ItemHomePodcastsListItemBinding;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesFragment;
import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.PodcastSeries;

import java.util.ArrayList;
import java.util.List;

/** The podcast series from the content server; a tap opens the series. */
public class PodcastsHomeFragment extends MainFragment {
    private FragmentPodcastsHomeBinding binding;
    /**
     * The adapter reads this list directly. It changes only inside show, which is followed by a
     * full redraw.
     */
    private final List<PodcastSeries> series = new ArrayList<>();

    public static PodcastsHomeFragment newInstance() {
        return new PodcastsHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPodcastsHomeBinding.inflate(inflater, container, false);
        binding.recyclerViewHomePodcasts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewHomePodcasts.setAdapter(new Adapter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The request runs each time a view is created, so returning to this screen reloads the
        // series. A null result is logged and leaves the list as it was.
        NewProfileRestApi.call(RegiocastApi::podcastSeries, (loaded, error) -> {
            if (loaded != null) {
                show(loaded);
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

    private void show(List<PodcastSeries> loaded) {
        // A callback that arrives after onDestroyView finds a null binding and drops the result,
        // so the series list stays unchanged.
        if (binding != null) {
            series.clear();
            series.addAll(loaded);
            binding.recyclerViewHomePodcasts.getAdapter().notifyDataSetChanged();
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemHomePodcastsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PodcastSeries item = series.get(position);
            holder.row.textViewDescription.setText(item.getTitle());
            // Every bind starts a load for the row's image url, using the image view's layout
            // width as the size hint.
            ImageLoader.getInstance().load(requireContext(), holder.row.imageViewPodcast, item.getImageUrl(),
                    holder.row.imageViewPodcast.getLayoutParams().width);
            // The numeric id becomes a string, so 7 becomes "7". The series title doubles as the
            // screen title, and the class name serves as the tag.
            holder.row.getRoot().setOnClickListener(v -> ((Listener) requireActivity()).showFragment(
                    PodcastSeriesFragment.newInstance(String.valueOf(item.getId())), item.getTitle(),
                    PodcastSeriesFragment.class.getName()));
        }

        @Override
        public int getItemCount() {
            return series.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ItemHomePodcastsListItemBinding row;

        Holder(ItemHomePodcastsListItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
