/*
 * A bottom bar of five tabs. Each tab's index in tabs matches its entry in items and the MenuItem
 * id constants. Clicks and the three select methods go through select, which moves the highlight
 * only when the listener returns true. selectItem, setMenuItem and the set*Active methods call
 * setActive directly. selected holds the marked index and is -1 until something is marked; refresh
 * redraws every tab from it.
 */
package com.obvetix.radiolikemee.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.CustomBottomNavigationViewBinding;
import com.obvetix.radiolikemee.model.MenuItem;

/**
 * The tabs Home, Podcasts, Alarm, Messenger and Settings. select* asks the listener and marks the
 * item when it accepts; set*Active and setMenuItem only mark it.
 */
public class CustomBottomNavigationView extends FrameLayout {

    public interface Listener {
        boolean onBottomNavigationItemSelected(MenuItem item);
    }

    private final CustomBottomNavigationViewBinding binding;
    /**
     * Parallel to items. The MenuItem id constants are used directly as indices, so they must lie
     * in 0 to 4 and follow this order.
     */
    private final View[] tabs;
    private final MenuItem[] items;
    private Listener listener;
    /**
     * -1 marks no tab, so isHomeSelected is false until something is chosen.
     */
    private int selected = -1;

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomBottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new View[]{binding.bottomNavigationHome, binding.bottomNavigationPodcast,
                binding.bottomNavigationAlarm, binding.bottomNavigationMessenger, binding.bottomNavigationSettings};
        items = new MenuItem[]{
                new MenuItem(MenuItem.HOME, context.getString(R.string.home_screen_title), false, 0),
                new MenuItem(MenuItem.PODCASTS, context.getString(R.string.podcasts_screen_title), false, 0),
                new MenuItem(MenuItem.ALARM, context.getString(R.string.alarm_screen_title), false, 0),
                new MenuItem(MenuItem.MESSENGER, context.getString(R.string.messenger_screen_title), true, 3),
                new MenuItem(MenuItem.SETTINGS, context.getString(R.string.settings_screen_title), false, 0)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the click lambda to capture.
            final int index = i;
            tabs[i].setOnClickListener(view -> select(index));
        }
    }

    public void setOnNavigationItemSelectedListener(Listener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        // With no listener set, clicks and select calls mark nothing.
        if (listener != null && listener.onBottomNavigationItemSelected(items[index])) {
            setActive(index);
        }
    }

    private void setActive(int index) {
        selected = index;
        refresh();
    }

    public void refresh() {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is marked, or none while selected is -1.
            tabs[i].setSelected(i == selected);
        }
    }

    public void selectHome() {
        select(MenuItem.HOME);
    }

    public void selectAlarm() {
        select(MenuItem.ALARM);
    }

    public void selectMessenger() {
        select(MenuItem.MESSENGER);
    }

    public void selectItem(MenuItem item) {
        // Marks the item's index without asking the listener.
        setActive(item.getId());
    }

    public void setMenuItem(MenuItem item) {
        setActive(item.getId());
    }

    public void setHomeItemActive() {
        setActive(MenuItem.HOME);
    }

    public void setPodcastItemActive() {
        setActive(MenuItem.PODCASTS);
    }

    public void setAlarmItemActive() {
        setActive(MenuItem.ALARM);
    }

    public void setMessengerItemActive() {
        setActive(MenuItem.MESSENGER);
    }

    public void setSettingsItemActive() {
        setActive(MenuItem.SETTINGS);
    }

    public boolean isHomeSelected() {
        return selected == MenuItem.HOME;
    }

    public void setMessengerCount(int count) {
        binding.bottomNavigationMessengerCounter.setText(String.valueOf(count));
        // A count of 0 or less hides the badge; 3 shows "3".
        binding.bottomNavigationMessengerCounter.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
