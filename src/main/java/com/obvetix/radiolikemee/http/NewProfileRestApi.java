/*
 * Wraps the API client's login, registration and newsletter calls, storing each returned profile
 * so that isLoggedIn and later token lookups see the newest one. These calls block and throw
 * IOException. call runs any Callable on its own thread and delivers the outcome on the main
 * thread.
 */
package com.obvetix.radiolikemee.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.login.Profile;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/** The login kept in UserDataProvider.profile; its server calls block, run them through {@link #call}. */
public class NewProfileRestApi {
    public interface Callback<T> {
        void onResult(@Nullable T result, @Nullable Exception error);
    }

    private final UserDataProvider userDataProvider;

    private NewProfileRestApi(Context context) {
        userDataProvider = new UserDataProvider(context.getApplicationContext());
    }

    public static NewProfileRestApi getInstance(Context context) {
        // Each call returns a new instance over a new UserDataProvider built from the application
        // context.
        return new NewProfileRestApi(context);
    }

    /** Runs call off the main thread and hands its result or error to callback on the main thread. */
    public static <T> void call(Callable<T> call, Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Starts a new thread for every call, with no pool.
        new Thread(() -> {
            try {
                T result = call.call();
                main.post(() -> callback.onResult(result, null));
            } catch (Exception e) {
                main.post(() -> callback.onResult(null, e));
            }
        }).start();
    }

    public boolean isLoggedIn() {
        return userDataProvider.getProfile() != null;
    }

    public Profile login(String email, String password) throws IOException {
        return keep(RegiocastApi.login(email, password));
    }

    public Profile register(String email, String password, String title, String firstName, String lastName, boolean newsletter,
            Map<String, String> details) throws IOException {
        return keep(RegiocastApi.register(email, password, title, firstName, lastName, newsletter, details));
    }

    public Profile setNewsletter(boolean accepted) throws IOException {
        // Needs a stored profile. Without one, the lookup yields null and a NullPointerException
        // is thrown before any request is made.
        return keep(RegiocastApi.setNewsletter(userDataProvider.getProfile().getToken(), accepted));
    }

    private Profile keep(Profile profile) {
        // The profile is stored before it is returned, so isLoggedIn already reflects it when the
        // caller receives it.
        userDataProvider.setProfile(profile);
        return profile;
    }
}
