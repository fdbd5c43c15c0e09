package com.obvetix.radiolikemee.http;

import android.content.Context;

import com.obvetix.radiolikemee.storage.UserDataProvider;

public class NewProfileRestApi {
    private final UserDataProvider userDataProvider;

    private NewProfileRestApi(Context context) {
        userDataProvider = new UserDataProvider(context.getApplicationContext());
    }

    public static NewProfileRestApi getInstance(Context context) {
        return new NewProfileRestApi(context);
    }

    public boolean isLoggedIn() {
        return userDataProvider.getProfile() != null;
    }
}
