package com.obvetix.radiolikemee;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public abstract class BasePlaybackActivity extends AppCompatActivity {

    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> onFragmentShown(getCurrentFragment()));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreFragments();
    }

    /**
     * The first fragment of an empty stack is its first entry too, so Back at a tab's root finds one entry.
     */
    protected void replaceFragment(MainFragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(getContainerId(), fragment, tag);
        if (addToBackStack || fragmentManager.getBackStackEntryCount() == 0) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        onFragmentShown(fragment);
    }

    protected void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The fragment manager brings the fragments back itself; subclasses update around them.
     */
    public void restoreFragments() {
    }

    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    protected void onFragmentShown(Fragment fragment) {
        if (fragment instanceof MainFragment) {
            setTitle(((MainFragment) fragment).getTitle());
        }
    }

    /** Plays mediaId through the music service; a no-op hook until issue 5 sends it through the media controller. */
    public void playMedia(String mediaId) {
    }

    protected void resetBottomMargin(View view) {
    }

    protected void updateBottomMarginForPlayer(View view, boolean playerHidden) {
    }
}
