package com.obvetix.radiolikemee.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.ActivityNewsLetterBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;

/** Asks the logged-in user for the newsletter; the answer goes to the server and the screen closes. */
public class NewsLetterActivity extends AppCompatActivity {
    private ActivityNewsLetterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsLetterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonAccept.setOnClickListener(v -> send(true));
        binding.buttonDecline.setOnClickListener(v -> send(false));
    }

    private void send(boolean accepted) {
        binding.cvProgressContainer.setVisibility(View.VISIBLE);
        NewProfileRestApi api = NewProfileRestApi.getInstance(this);
        NewProfileRestApi.call(() -> api.setNewsletter(accepted), (profile, error) -> {
            if (error != null) {
                Toast.makeText(this, R.string.newsletter_error, Toast.LENGTH_LONG).show();
            }
            finish();
        });
    }
}
