package com.obvetix.radiolikemee.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.obvetix.radiolikemee.databinding.WdwAlertDialogBinding;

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
        String message = requireArguments().getString("message");
        binding.pagerSlider.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                TextView page = new TextView(pager.getContext());
                page.setText(message);
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object page) {
                pager.removeView((View) page);
            }
        });
        binding.sliderTabs.setupWithViewPager(binding.pagerSlider);
        binding.wdwDialogClose.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
