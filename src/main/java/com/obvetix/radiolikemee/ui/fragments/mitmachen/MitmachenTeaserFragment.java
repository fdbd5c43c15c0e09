/*
 * Shows the teaser of MitmachenActivity's static participate: its title, teaser text and
 * background image. A continue button asks the activity to show the participation step.
 */
package com.obvetix.radiolikemee.ui.fragments.mitmachen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.databinding.FragmentMitmachenTeaserBinding;
import com.obvetix.radiolikemee.ui.MitmachenActivity;
import com.obvetix.regiocastapi.model.Participate;

public class MitmachenTeaserFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMitmachenTeaserBinding binding = FragmentMitmachenTeaserBinding.inflate(inflater, container, false);
        // participate must be set on the activity before this view is created.
        Participate participate = MitmachenActivity.participate;
        binding.teaserTitle.setText(participate.getTitle());
        binding.teaserDescription.setText(participate.getTeaser());
        // The image is loaded at the full screen width in pixels.
        ImageLoader.getInstance().load(requireContext(), binding.teaserBackgroundImage, participate.getImageId(),
                getResources().getDisplayMetrics().widthPixels);
        // This fragment only triggers the step; the activity's showParticipation decides what is
        // displayed.
        binding.teaserContinueButton.setOnClickListener(v -> ((MitmachenActivity) requireActivity()).showParticipation());
        return binding.getRoot();
    }
}
