package com.obvetix.radiolikemee.ui.screens.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetix.radiolikemee.model.Alarm;

public class AlarmActivity extends AppCompatActivity {

    public static void start(Context context, Alarm alarm) {
        context.startActivity(new Intent(context, AlarmActivity.class).putExtra("alarm", alarm));
    }
}
