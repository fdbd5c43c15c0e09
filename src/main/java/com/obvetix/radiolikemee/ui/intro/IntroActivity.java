/*
 * Shows the intro layout with its toolbar as the action bar, and start launches the activity from
 * a given context.
 */
package com.obvetix.radiolikemee.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetix.radiolikemee.databinding.ActivityIntroBinding;

public class IntroActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntroActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroBinding binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Setting the toolbar as the support action bar lets it show the activity's title and
        // menu.
        setSupportActionBar(binding.toolbar);
    }
}
