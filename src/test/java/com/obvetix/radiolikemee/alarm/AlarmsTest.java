/*
 * Drives the alarm feature end to end under Robolectric. The tests add, edit and delete alarms
 * through MainActivity's screens, send broadcasts to the alarm receiver and open the ringing
 * AlarmActivity, then check what AlarmRepository stores and what the shadow AlarmManager holds.
 * The helpers tie these steps together: storeAlarm seeds the shared repository directly, click and
 * waitFor drain the main looper so posted work runs, and localId reads the "id" extra of each
 * scheduled PendingIntent. Scheduled local ids are expected to be the alarm id plus a Calendar
 * weekday number, which is how the assertions tell which day an entry belongs to.
 */
package com.obvetix.radiolikemee.alarm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.MainActivity;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.radiolikemee.ui.screens.alarm.AlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import contentserver.ContentServer;
import de.ralnelin.alarm.reciever.RecieverForAlarmBroadast;
import de.ralnelin.alarm.scheduler.AlarmScheduler;
import de.ralnelin.alarm.repository.AlarmRepository;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    /**
     * The application Robolectric creates for each test; its system services are shadowed.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 50 times, idling the main looper and then sleeping 100 ms, so it waits at most
     * about five seconds. It returns quietly when the condition never holds and leaves the
     * caller's assertion to report the failure. The final idle runs anything posted during the
     * last sleep.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Looked up through the application on each call, so it reflects every alarm set so far in the
     * test.
     */
    private ShadowAlarmManager alarmManager() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private static int localId(ShadowAlarmManager.ScheduledAlarm alarm) {
        // A scheduled entry is identified by the int "id" extra of the intent saved in its
        // PendingIntent; the result is 0 when that extra is absent.
        return shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", 0);
    }

    /**
     * Saves an alarm at 06:30 for stream "2" with the given local ids straight into the
     * repository, bypassing the UI, so that receiver and scheduler tests have an alarm to look up.
     * For example, storeAlarm(10, 12) stores alarm 10 with the single local id 12.
     */
    private Alarm storeAlarm(int alarmId, Integer... localIds) {
        Alarm alarm = new Alarm();
        alarm.setAlarmId(alarmId);
        alarm.setHour(6);
        alarm.setMinute(30);
        alarm.setRadioStreamId("2");
        // Copied into an ArrayList so the stored list is not the fixed-size Arrays.asList view.
        alarm.setListOfLocalAlarmIds(new ArrayList<>(Arrays.asList(localIds)));
        AlarmRepository.getInstance().saveAlarm(app, alarm);
        return alarm;
    }

    /**
     * True when any posted notification's title equals the given one. String.valueOf turns a
     * missing title into "null" rather than throwing.
     */
    private static boolean playing(NotificationManager notifications, String title) {
        return shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))));
    }

    /**
     * Idles after the click so that the handlers and transactions it posts have run before the
     * next view lookup.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void alarmIsAddedWithOptionsListedScheduledAndDeleted() throws Exception {
        // The set-alarm screen loads its station list from this server.
        ContentServer.start(8089);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.bottom_navigation_alarm);
        click(activity, R.id.add_alarm_footer_action);
        // Sets 06:30. The weekday check boxes that follow are children indexed by Calendar weekday
        // minus one, so Monday (value 2) is child 1.
        TimePicker time = activity.findViewById(R.id.set_alarm_time);
        time.setCurrentHour(6);
        time.setCurrentMinute(30);
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.set_alarm_days)).getChildAt(Calendar.MONDAY - 1)).setChecked(true);
        RecyclerView stations = activity.findViewById(R.id.alarm_channel_recycler_view);
        // Waits until both station rows are bound, then picks the second one, which the later
        // assertion expects to carry stream id "2".
        waitFor(() -> stations.getChildCount() == 2);
        stations.getChildAt(1).performClick();

        click(activity, R.id.set_alarm_options);
        ((SeekBar) activity.findViewById(R.id.seek_bar_volume)).setProgress(80);
        ((CompoundButton) activity.findViewById(R.id.vibration_toggle_button)).setChecked(true);
        // Back leaves the options screen for the set-alarm screen with the chosen volume and
        // vibration kept. The idle lets the transaction finish before save is clicked.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        click(activity, R.id.set_alarm_save);

        Alarm alarm = AlarmRepository.getInstance().getAlarms(activity).get(0);
        assertEquals(Integer.valueOf(80), alarm.getVolume());
        assertTrue(alarm.getVibrationEnabled());
        assertEquals("2", alarm.getRadioStreamId());
        // One checked weekday gives one local id, the alarm id plus Calendar.MONDAY (2), and the
        // next scheduled entry carries that same id.
        assertEquals(Arrays.asList(alarm.getAlarmId() + Calendar.MONDAY), alarm.getListOfLocalAlarmIds());
        assertEquals(alarm.getAlarmId() + Calendar.MONDAY, localId(alarmManager().peekNextScheduledAlarm()));
        // The alarm list is rebuilt after saving, so the test waits for its row before reading the
        // time text.
        waitFor(() -> activity.findViewById(R.id.alarm_time) != null);
        assertEquals("06:30", ((TextView) activity.findViewById(R.id.alarm_time)).getText().toString());

        // Deleting takes two clicks, first the icon and then the confirming button. It must remove
        // both the stored alarm and its scheduled entry.
        click(activity, R.id.delete_icon_alarm_item);
        click(activity, R.id.delete_button_alarm_item);
        assertTrue(AlarmRepository.getInstance().getAlarms(activity).isEmpty());
        assertNull(alarmManager().peekNextScheduledAlarm());
    }

    private List<Integer> scheduledLocalIds() {
        // Sorted so that comparisons do not depend on the order in which the shadow lists its
        // entries.
        return alarmManager().getScheduledAlarms().stream().map(AlarmsTest::localId).sorted().collect(Collectors.toList());
    }

    /** Checks the given weekdays on the set-alarm screen, unchecks the rest, and saves. */
    private static void saveWithDays(MainActivity activity, Integer... days) {
        // Days run from SUNDAY (1) to SATURDAY (7), using child day minus one. With no days
        // passed, every box ends up unchecked.
        ViewGroup boxes = activity.findViewById(R.id.set_alarm_days);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            ((CheckBox) boxes.getChildAt(day - 1)).setChecked(Arrays.asList(days).contains(day));
        }
        click(activity, R.id.set_alarm_save);
    }

    /** The alarm receiver runs with the screen off for the alarm and sets alarm id + today. */
    private void receiveWithScreenOff(Alarm alarm) throws InterruptedException {
        // The id the receiver is expected to schedule is the alarm id plus today's weekday. For
        // example, alarm 100 on a Wednesday (4) gives 104.
        int today = alarm.getAlarmId() + Calendar.getInstance(Locale.US).get(Calendar.DAY_OF_WEEK);
        // The receiver schedules only while the device reports a non-interactive screen, as the
        // receiver test further down shows.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        // The id extra is sent as a long and taken from the alarm's first local id.
        app.sendBroadcast(new Intent(app, RecieverForAlarmBroadast.class).putExtra("id", (long) alarm.getListOfLocalAlarmIds().get(0)));
        waitFor(() -> scheduledLocalIds().contains(today));
        assertTrue(scheduledLocalIds().contains(today));
    }

    @Test
    public void deletedOrEditedAlarmLeavesNothingOfItsOldAlarmsScheduled() throws Exception {
        ContentServer.start(8089);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.bottom_navigation_alarm);
        click(activity, R.id.add_alarm_footer_action);
        saveWithDays(activity, Calendar.MONDAY, Calendar.THURSDAY);
        Alarm alarm = AlarmRepository.getInstance().getAlarms(activity).get(0);
        receiveWithScreenOff(alarm);
        // The ringing screen is opened with the intent of the next scheduled entry, as when the
        // alarm fires.
        AlarmActivity ringing = Robolectric.buildActivity(AlarmActivity.class,
                shadowOf(alarmManager().peekNextScheduledAlarm().operation).getSavedIntent()).setup().get();
        // Snoozing must add exactly one scheduled entry on top of the existing ones.
        int before = alarmManager().getScheduledAlarms().size();
        ringing.findViewById(R.id.snooze_button_alarm_preview).performClick();
        assertEquals(before + 1, alarmManager().getScheduledAlarms().size());
        waitFor(() -> activity.findViewById(R.id.delete_icon_alarm_item) != null);
        click(activity, R.id.delete_icon_alarm_item);
        click(activity, R.id.delete_button_alarm_item);
        // After deletion no entry remains: none of the weekday entries, the entry the receiver
        // added for today, or the snooze.
        assertEquals(Arrays.asList(), scheduledLocalIds());

        // Edited from Saturday to Sunday: only Sunday is set, whatever the receiver set before.
        click(activity, R.id.add_alarm_footer_action);
        saveWithDays(activity, Calendar.SATURDAY);
        Alarm edited = AlarmRepository.getInstance().getAlarms(activity).get(0);
        // The receiver adds today's entry for the Saturday alarm, and the later edit must remove
        // that entry as well.
        receiveWithScreenOff(edited);
        waitFor(() -> activity.findViewById(R.id.alarm_item_layout) != null);
        // Tapping the row opens the existing alarm for editing, so the next save replaces its
        // days.
        click(activity, R.id.alarm_item_layout);
        saveWithDays(activity, Calendar.SUNDAY);
        // Only the Sunday id is left, the edited alarm id plus 1.
        assertEquals(Arrays.asList(edited.getAlarmId() + Calendar.SUNDAY), scheduledLocalIds());
    }

    @Test
    public void alarmWithoutWeekdayIsNotSaved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.bottom_navigation_alarm);
        click(activity, R.id.add_alarm_footer_action);
        // With no day checked, save should show the no-day toast and store and schedule nothing.
        saveWithDays(activity);
        assertEquals(activity.getString(R.string.alarm_error_no_day), ShadowToast.getTextOfLatestToast());
        assertTrue(AlarmRepository.getInstance().getAlarms(activity).isEmpty());
        assertTrue(scheduledLocalIds().isEmpty());
    }

    @Test
    public void receiverSchedulesTodaysAlarmOnlyWithTheScreenOff() throws InterruptedException {
        // Alarm 10 with local id 12 is the alarm the broadcast's id refers to.
        storeAlarm(10, 12);
        PowerManager power = app.getSystemService(PowerManager.class);
        shadowOf(power).setIsInteractive(true);
        app.sendBroadcast(new Intent(app, RecieverForAlarmBroadast.class).putExtra("id", 12L));
        // A condition that is never true makes waitFor run its full five seconds, giving the
        // receiver time to act if it wrongly would.
        waitFor(() -> false);
        assertNull(alarmManager().peekNextScheduledAlarm());

        shadowOf(power).setIsInteractive(false);
        app.sendBroadcast(new Intent(app, RecieverForAlarmBroadast.class).putExtra("id", 12L));
        waitFor(() -> alarmManager().peekNextScheduledAlarm() != null);
        int today = Calendar.getInstance(Locale.US).get(Calendar.DAY_OF_WEEK);
        // Today's id is the alarm id plus the weekday; for example, on a Monday it is 10 + 2 = 12.
        assertEquals(10 + today, localId(alarmManager().peekNextScheduledAlarm()));
    }

    @Test
    public void dueAlarmRingsAndSnoozes() throws Exception {
        ContentServer.start(8089);
        Alarm alarm = storeAlarm(20, 22);
        // The expected Monday matches 22 minus 20 = 2, which is Calendar.MONDAY, and the hour
        // matches the stored 06:30.
        AlarmScheduler.scheduleAlarm(app, 22);
        ShadowAlarmManager.ScheduledAlarm due = alarmManager().getNextScheduledAlarm();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(due.triggerAtTime);
        assertEquals(Calendar.MONDAY, time.get(Calendar.DAY_OF_WEEK));
        assertEquals(6, time.get(Calendar.HOUR_OF_DAY));

        // The ringing screen is built from the due entry's intent, as the system would deliver it.
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, shadowOf(due.operation).getSavedIntent()).setup().get();
        assertEquals(activity.getString(R.string.alarm_welcome_message), ((TextView) activity.findViewById(R.id.welcome_message_alarm_preview)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.time_alarm_preview)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Opening the ringing screen marks this alarm as the running one in the shared repository.
        assertEquals(alarm, AlarmRepository.getInstance().getRunningAlarm());
        // The alarm's station plays: the music service's notification shows it.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls up to 300 times at 50 ms, about 15 seconds, for the playback notification titled
        // with the station name, because streaming starts asynchronously.
        for (int i = 0; i < 300 && !playing(notifications, "North Coast Hits"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(playing(notifications, "North Coast Hits"));
        // While the alarm rings, the weekly entry for local id 22 is still the next one scheduled.
        assertEquals(22, localId(alarmManager().getNextScheduledAlarm()));

        activity.findViewById(R.id.snooze_button_alarm_preview).performClick();
        ShadowAlarmManager.ScheduledAlarm snoozed = alarmManager().getNextScheduledAlarm();
        // The snooze entry must fall five minutes (300000 ms) from now, with ten seconds of
        // tolerance for test runtime.
        assertTrue(Math.abs(snoozed.triggerAtTime - System.currentTimeMillis() - 5 * 60_000) < 10_000);
        assertTrue(activity.isFinishing());
        // Snoozing finishes the screen and clears the running alarm.
        assertNull(AlarmRepository.getInstance().getRunningAlarm());
    }

    @Test
    public void mainActivityOpensTheRunningAlarm() {
        // The running alarm is set only while MainActivity starts and is cleared straight after,
        // because the repository is a shared singleton that later tests would otherwise see.
        AlarmRepository.getInstance().setRunningAlarm(storeAlarm(30, 31));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmRepository.getInstance().setRunningAlarm(null);
        // MainActivity is expected to start AlarmActivity when it finds a running alarm.
        assertEquals(AlarmActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
