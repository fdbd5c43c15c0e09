package com.obvetix.radiolikemee.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.obvetix.radiolikemee.databinding.WdwAlertDialogBinding;
import com.obvetix.radiolikemee.ui.views.SinglePageAdapter;

public class WdwAlertDialog extends DialogFragment {

    public static WdwAlertDialog newInstance(String message) {
        WdwAlertDialog dialog = new WdwAlertDialog();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WdwAlertDialogBinding binding = WdwAlertDialogBinding.inflate(inflater, container, false);
        TextView page = new TextView(requireContext());
        page.setText(requireArguments().getString("message"));
        binding.pagerSlider.setAdapter(new SinglePageAdapter(page, null));
        binding.sliderTabs.setupWithViewPager(binding.pagerSlider);
        binding.wdwDialogClose.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
