package com.obvetix.radiolikemee.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class MitmachenActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, boolean openWithTeaser, boolean startParticipation) {
        return new Intent(context, MitmachenActivity.class)
                .putExtra("open_with_teaser", openWithTeaser)
                .putExtra("start_participation", startParticipation);
    }
}
