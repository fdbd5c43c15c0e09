/*
 * Offers three title options. Tapping one publishes its text as a fragment result and pops back to
 * the screen that opened it.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FragmentSelectTitleBinding;

/** Hands the tapped title to RegisterFragment as the fragment result KEY_TITLE and goes back. */
public class SelectTitleFragment extends Fragment {
    /**
     * Used both as the result request key and as the bundle key, matching RegisterFragment's
     * listener.
     */
    static final String KEY_TITLE = "title";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectTitleBinding binding = FragmentSelectTitleBinding.inflate(inflater, container, false);
        for (TextView view : new TextView[]{binding.selectTitleMr, binding.selectTitleMrs, binding.selectTitleOther}) {
            // Each listener captures its own view, so the text sent is that of the tapped option.
            view.setOnClickListener(v -> select(view.getText().toString()));
        }
        requireActivity().setTitle(R.string.register_select_title);
        return binding.getRoot();
    }

    private void select(String title) {
        Bundle result = new Bundle();
        result.putString(KEY_TITLE, title);
        // The result is set before popping, so the listener gets it when the previous screen
        // returns.
        getParentFragmentManager().setFragmentResult(KEY_TITLE, result);
        getParentFragmentManager().popBackStack();
    }
}
