package com.obvetix.radiolikemee.ui.podcast.home;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class PodcastsHomeFragment extends MainFragment {

    public static PodcastsHomeFragment newInstance() {
        return new PodcastsHomeFragment();
    }
}
