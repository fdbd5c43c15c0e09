package com.obvetix.radiolikemee.ui.podcast.series;

import android.os.Bundle;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class PodcastSeriesFragment extends MainFragment {

    public static PodcastSeriesFragment newInstance(String seriesId) {
        PodcastSeriesFragment fragment = new PodcastSeriesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("series_id", seriesId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
