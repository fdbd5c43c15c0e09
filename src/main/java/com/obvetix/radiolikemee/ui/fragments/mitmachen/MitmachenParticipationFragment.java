/*
 * Shows the participation held in MitmachenActivity's static participate, which must be set before
 * this view is created, and lists the stored profile values that will be submitted. The same
 * filtered map feeds the collapsible list and the submit call, so what is shown is what the
 * activity's submit receives. The submit section is inflated straight into sectionLayout.
 */
package com.obvetix.radiolikemee.ui.fragments.mitmachen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.databinding.FragmentMitmachenParticipationBinding;
import com.obvetix.radiolikemee.databinding.ItemProfileDataBinding;
import com.obvetix.radiolikemee.databinding.MitmachenProfileDataSectionBinding;
import com.obvetix.radiolikemee.databinding.MitmachenSubmitButtonSectionBinding;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.MitmachenActivity;
import com.obvetix.regiocastapi.model.Participate;
import com.obvetix.regiocastapi.model.login.Profile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Title, description, the profile data that will be sent, and the submit button. */
public class MitmachenParticipationFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMitmachenParticipationBinding binding = FragmentMitmachenParticipationBinding.inflate(inflater, container, false);
        Participate participate = MitmachenActivity.participate;
        binding.title.setText(participate.getTitle());
        binding.description.setText(participate.getDescription());

        Profile profile = new UserDataProvider(requireContext()).getProfile();
        // LinkedHashMap keeps the order email, title, first name, last name for both the list rows
        // and the submit.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("email", profile.getEmail());
        data.put("title", profile.getTitle());
        data.put("first_name", profile.getFirstName());
        data.put("last_name", profile.getLastName());
        // Missing profile values are dropped from the map: with no title, the list shows three
        // rows and submit gets three keys.
        data.values().removeIf(value -> value == null);

        MitmachenProfileDataSectionBinding section = binding.profileDataSection;
        // The header shows the email whether the list is expanded or not.
        section.profileData.setText(profile.getEmail());
        section.profileDataRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        section.profileDataRecyclerView.setAdapter(new ProfileDataAdapter(new ArrayList<>(data.values())));
        // Switches the list between visible and gone; any other state, such as invisible, becomes
        // visible.
        section.expandCollapseView.setOnClickListener(v -> section.profileDataRecyclerView.setVisibility(
                section.profileDataRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // attachToParent true adds the button section to sectionLayout at once, so no addView is
        // needed.
        MitmachenSubmitButtonSectionBinding submit = MitmachenSubmitButtonSectionBinding.inflate(inflater, binding.sectionLayout, true);
        submit.submitButton.setOnClickListener(v -> ((MitmachenActivity) requireActivity()).submit(data));
        return binding.getRoot();
    }

    /**
     * Shows only the values, one per row in map order; the keys are not displayed.
     */
    private static class ProfileDataAdapter extends RecyclerView.Adapter<ProfileDataAdapter.Holder> {
        /**
         * A copy of the map's values taken once, so later changes to the map don't reach the list.
         */
        private final List<String> values;

        ProfileDataAdapter(List<String> values) {
            this.values = values;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemProfileDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.row.info.setText(values.get(position));
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * The row binding is kept so that binding a row needs no view lookups.
             */
            final ItemProfileDataBinding row;

            Holder(ItemProfileDataBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
