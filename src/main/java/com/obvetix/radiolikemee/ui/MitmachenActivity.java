package com.obvetix.radiolikemee.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.databinding.ActivityMitmachenBinding;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.fragments.mitmachen.MitmachenParticipationFragment;
import com.obvetix.radiolikemee.ui.fragments.mitmachen.MitmachenTeaserFragment;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.Participate;

import java.util.Map;

/** The participation last loaded by MainViewModel: its teaser when asked, then the form that submits it. */
public class MitmachenActivity extends AppCompatActivity {
    /** Set by MainViewModel.loadParticipation. */
    public static Participate participate;
    private ActivityMitmachenBinding binding;

    public static Intent createIntent(Context context, boolean openWithTeaser, boolean startParticipation) {
        return new Intent(context, MitmachenActivity.class)
                .putExtra("open_with_teaser", openWithTeaser)
                .putExtra("start_participation", startParticipation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMitmachenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonClose.setOnClickListener(v -> finish());
        ImageLoader.getInstance().load(this, binding.backgroundImageView, participate.getImageId(),
                getResources().getDisplayMetrics().widthPixels);
        if (savedInstanceState == null) {
            show(getIntent().getBooleanExtra("open_with_teaser", false) ? new MitmachenTeaserFragment()
                    : new MitmachenParticipationFragment());
        }
    }

    public void showParticipation() {
        show(new MitmachenParticipationFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /** Sends the data for the logged-in user; finishes once the server has it. */
    public void submit(Map<String, String> data) {
        binding.fullScreenProgressBar.setVisibility(View.VISIBLE);
        final String token = new UserDataProvider(this).getProfile().getToken();
        NewProfileRestApi.call(() -> {
            RegiocastApi.submitParticipation(token, participate.getId(), data);
            return true;
        }, (done, error) -> {
            binding.fullScreenProgressBar.setVisibility(View.GONE);
            Toast.makeText(this, done != null ? R.string.mitmachen_submitted : R.string.mitmachen_submit_failed, Toast.LENGTH_LONG).show();
            if (done != null) {
                finish();
            }
        });
    }
}
