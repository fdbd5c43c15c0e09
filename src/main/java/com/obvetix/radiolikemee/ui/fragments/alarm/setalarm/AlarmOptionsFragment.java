package com.obvetix.radiolikemee.ui.fragments.alarm.setalarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvetix.radiolikemee.databinding.FragmentAlarmOptionsBinding;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

/** Volume, vibration and luxify of the alarm being set; MainActivity hands them back on Back. */
public class AlarmOptionsFragment extends MainFragment {
    private static final String ARG_VOLUME = "volume";
    private static final String ARG_VIBRATION = "vibration";
    private static final String ARG_LUXIFY = "luxify";

    private FragmentAlarmOptionsBinding binding;

    public static AlarmOptionsFragment newInstance(int volume, boolean vibration, boolean luxifyFunction) {
        AlarmOptionsFragment fragment = new AlarmOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_VOLUME, volume);
        arguments.putBoolean(ARG_VIBRATION, vibration);
        arguments.putBoolean(ARG_LUXIFY, luxifyFunction);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlarmOptionsBinding.inflate(inflater, container, false);
        binding.seekBarVolume.setProgress(requireArguments().getInt(ARG_VOLUME));
        binding.vibrationToggleButton.setChecked(requireArguments().getBoolean(ARG_VIBRATION));
        binding.sleepToggleButton.setChecked(requireArguments().getBoolean(ARG_LUXIFY));
        return binding.getRoot();
    }

    /** The chosen volume, 0 to 100. */
    public int getVolume() {
        return binding.seekBarVolume.getProgress();
    }

    public boolean isVibrationEnabled() {
        return binding.vibrationToggleButton.isChecked();
    }

    public boolean isLuxifyFunctionEnabled() {
        return binding.sleepToggleButton.isChecked();
    }
}
