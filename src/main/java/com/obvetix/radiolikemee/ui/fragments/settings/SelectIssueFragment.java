/*
 * Builds a vertical list of the contact categories from resources, in code, and hands the tapped
 * one to the activity's showContactFragment.
 */
package com.obvetix.radiolikemee.ui.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

/** The contact issues; choosing one hands it to the activity, which returns to the contact form. */
public class SelectIssueFragment extends MainFragment {

    /**
     * The hosting activity must implement this, since the click handler casts requireActivity to
     * it.
     */
    public interface Listener {
        void showContactFragment(String category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String category : getResources().getStringArray(R.array.contact_categories)) {
            // Inflated with list as parent for its layout parameters but not attached, since
            // addView below attaches it.
            TextView item = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, list, false);
            item.setText(category);
            item.setOnClickListener(v -> ((Listener) requireActivity()).showContactFragment(category));
            list.addView(item);
        }
        return list;
    }
}
