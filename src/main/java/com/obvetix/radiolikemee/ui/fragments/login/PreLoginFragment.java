/*
 * Fills the pre-login screen from the extras of the intent that started RegisterActivity: title,
 * description, imageId and gradient. Missing texts fall back to string resources. The buttons lead
 * on to login or registration, or close the activity.
 */
package com.obvetix.radiolikemee.ui.fragments.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.databinding.FragmentPreloginBinding;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;

/** Says why a login is needed (title, description, image and gradient from the caller's extras). */
public class PreLoginFragment extends Fragment {
    public static final boolean isPreLoginEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPreloginBinding binding = FragmentPreloginBinding.inflate(inflater, container, false);
        RegisterActivity activity = (RegisterActivity) requireActivity();
        Intent intent = activity.getIntent();
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        String imageId = intent.getStringExtra("imageId");
        // Only a missing extra selects the default text; an empty title extra shows as empty.
        binding.preloginTitle.setText(title != null ? title : getString(R.string.prelogin_title));
        binding.preloginDescription.setText(description != null ? description : getString(R.string.prelogin_description));
        // Without imageId the image view is left as the layout has it.
        if (imageId != null) {
            // The image is requested at the full screen width in pixels.
            ImageLoader.getInstance().load(activity, binding.preloginImage, imageId, getResources().getDisplayMetrics().widthPixels);
        }
        // The gradient stays hidden unless the boolean extra gradient is true.
        binding.backgroundGradient.setVisibility(intent.getBooleanExtra("gradient", false) ? View.VISIBLE : View.GONE);
        binding.preloginLoginButton.setOnClickListener(v -> activity.show(new LoginFragment()));
        binding.preloginRegisterButton.setOnClickListener(v -> activity.show(new RegisterFragment()));
        binding.preloginCloseButton.setOnClickListener(v -> activity.close());
        // The activity title is set empty here, while the other login screens set their own
        // resource titles.
        activity.setTitle("");
        return binding.getRoot();
    }
}
