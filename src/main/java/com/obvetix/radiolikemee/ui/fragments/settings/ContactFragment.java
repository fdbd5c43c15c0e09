/*
 * Runs the contact form. The issue button opens SelectIssueFragment through the activity, and the
 * chosen category comes back through setCategory. Send stays disabled until a category is set. It
 * posts the category, message and email with RegiocastApi.contact through NewProfileRestApi.call
 * and shows the outcome in a toast.
 */
package com.obvetix.radiolikemee.ui.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.regiocastapi.RegiocastApi;


/** The contact form: the issue is chosen in SelectIssueFragment, the message goes to the server. */
public class ContactFragment extends MainFragment {
    public static final String TAG = ContactFragment.class.getName();
    /**
     * Null until setCategory is called; it drives both the button label and whether send is
     * enabled.
     */
    private String category;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        view.findViewById(R.id.contactCategory).setOnClickListener(v -> ((Listener) requireActivity()).showFragment(
                new SelectIssueFragment(), getString(R.string.contact_select_issue), SelectIssueFragment.class.getName()));
        view.findViewById(R.id.contactSend).setOnClickListener(v -> send(
                ((EditText) view.findViewById(R.id.contactMessage)).getText().toString(),
                ((EditText) view.findViewById(R.id.contactEmail)).getText().toString()));
        showCategory(view);
        return view;
    }

    public void setCategory(String category) {
        this.category = category;
        // setCategory may come before the view exists; onCreateView then shows the stored value.
        if (getView() != null) {
            showCategory(getView());
        }
    }

    private void showCategory(View view) {
        ((Button) view.findViewById(R.id.contactCategory)).setText(category == null ? getString(R.string.contact_select_issue) : category);
        // Send is enabled only once a category has been chosen.
        view.findViewById(R.id.contactSend).setEnabled(category != null);
    }

    private void send(String message, String email) {
        // The application context is taken now, so the background call and the toast don't need
        // the fragment to be attached later.
        Context context = requireContext().getApplicationContext();
        // The category is copied so that a later setCategory doesn't change the request already
        // running.
        String chosen = category;
        NewProfileRestApi.call(() -> {
            RegiocastApi.contact(chosen, message, email);
            return context.getString(R.string.contact_sent);
        }, (sent, error) -> Toast.makeText(context, sent != null ? sent : error.getMessage(), Toast.LENGTH_LONG).show());
    }
}
