/*
 * Turns stored alarms into AlarmManager alarm clocks that open AlarmActivity with a local alarm
 * id. scheduleAlarm sets the next weekly ring for one weekday, and AlarmActivity calls it again on
 * each ring to chain the following week. snooze adds a one-off ring under the negated id, and
 * cancelAlarm clears both kinds for all seven weekdays. PendingIntents are matched by request
 * code, so reusing a code replaces the earlier alarm instead of adding a second one.
 */
package de.ralnelin.alarm.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.radiolikemee.ui.screens.alarm.AlarmActivity;

import java.util.Calendar;

import de.ralnelin.alarm.repository.AlarmRepository;

/** Rings AlarmActivity through AlarmManager; one alarm per local alarm id (alarmId + weekday). */
public class AlarmScheduler {

    /** Schedules the stored alarm owning the id at its next hour:minute on the id's weekday. */
    public static void scheduleAlarm(Context context, int localAlarmId) {
        Alarm alarm = AlarmRepository.getInstance().findAlarm(context, localAlarmId);
        if (alarm == null) {
            return;
        }
        Calendar time = Calendar.getInstance();
        // The weekday is the id's offset: id 23 of alarm 20 gives 3, Calendar.TUESDAY. Setting
        // DAY_OF_WEEK stays within the current week, so the result may lie in the past.
        time.set(Calendar.DAY_OF_WEEK, localAlarmId - alarm.getAlarmId());
        time.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        time.set(Calendar.MINUTE, alarm.getMinute());
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // Using <= matters when AlarmActivity reschedules at ring time: the time that just rang is
        // not later than now, so it moves a week on instead of ringing again. Tuesday 7:00 set on
        // a Tuesday at 8:00 rings next Tuesday.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.WEEK_OF_YEAR, 1);
        }
        set(context, localAlarmId, localAlarmId, time.getTimeInMillis());
    }

    /** Rings the local alarm id again in the given minutes, beside its weekly alarm. */
    public static void snooze(Context context, int localAlarmId, int minutes) {
        set(context, -localAlarmId, localAlarmId, System.currentTimeMillis() + minutes * 60_000L);
    }

    /** Cancels every alarm that may be set for the alarm: each alarmId + weekday and its snooze. */
    public static void cancelAlarm(Context context, Alarm alarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Calendar.SUNDAY to SATURDAY is 1 to 7, the same offsets findAlarm accepts.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            int localAlarmId = alarm.getAlarmId() + day;
            // Cancelling matches on request code and the intent's filter, not its extras, so
            // rebuilding the PendingIntent with the same code finds the one that was set.
            alarmManager.cancel(ringIntent(context, localAlarmId, localAlarmId));
            // Negative codes are the snooze rings, for example -23 for id 23.
            alarmManager.cancel(ringIntent(context, -localAlarmId, localAlarmId));
        }
    }

    /**
     * setAlarmClock rings at the exact time even when the device is idle. The same intent serves
     * as the show intent, so tapping the system's alarm indicator also opens AlarmActivity.
     */
    private static void set(Context context, int requestCode, int localAlarmId, long time) {
        PendingIntent intent = ringIntent(context, requestCode, localAlarmId);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setAlarmClock(new AlarmManager.AlarmClockInfo(time, intent), intent);
    }

    private static PendingIntent ringIntent(Context context, int requestCode, int localAlarmId) {
        // NEW_TASK is needed because AlarmManager starts the activity from outside any activity.
        Intent intent = new Intent(context, AlarmActivity.class)
                .putExtra(AlarmActivity.EXTRA_LOCAL_ALARM_ID, localAlarmId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // UPDATE_CURRENT replaces the extras of an existing intent that has the same code.
        // IMMUTABLE supplies the mutability flag that recent Android requires.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
