package com.obvetix.radiolikemee.ui;

import androidx.appcompat.app.AppCompatActivity;

public class NewsLetterActivity extends AppCompatActivity {
}
