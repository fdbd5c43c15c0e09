package com.obvetix.radiolikemee.ui.registration;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class RegisterActivity extends AppCompatActivity {

    public static Intent createPreLoginIntent(Context context, int from) {
        return new Intent(context, RegisterActivity.class).putExtra("pre_login", true).putExtra("from", from);
    }

    public static Intent createLoginIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }
}
