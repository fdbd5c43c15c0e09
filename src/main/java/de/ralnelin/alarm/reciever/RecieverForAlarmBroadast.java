/*
 * Handles an alarm broadcast by initializing alarm state and logging it, then acting only while
 * the screen is off: it loads old alarms for the broadcast's id and schedules the returned alarm
 * with its id shifted by today's weekday.
 */
package de.ralnelin.alarm.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Locale;

import de.ralnelin.alarm.util.ScreenState;

import de.ralnelin.alarm.scheduler.AlarmInitializer;
import de.ralnelin.alarm.scheduler.AlarmScheduler;

import de.ralnelin.alarm.repository.AlarmRepository;

import de.ralnelin.alarm.log.AppLogger;

import de.ralnelin.alarm.log.DebugLog;

public class RecieverForAlarmBroadast extends BroadcastReceiver {
    private static final String TAG = RecieverForAlarmBroadast.class.getSimpleName();

    public RecieverForAlarmBroadast() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        AlarmInitializer.initialize(context);
        AppLogger.log(context, TAG, "RecieverForAlarmBroadast received.");

        boolean screenOn = ScreenState.isScreenOn(context);
        if (!screenOn) {
            // Requires the intent to carry extras; a missing "id" extra reads as 0.
            final long idFromNormalAlarm = intent.getExtras().getLong("id");
            // Ranges from 1 (Sunday) to 7 (Saturday); Tuesday gives 3.
            final int dayIDOffset = (Calendar.getInstance(Locale.US)).get(Calendar.DAY_OF_WEEK);



            AlarmRepository.getInstance().loadOldAlarms(context.getApplicationContext(), idFromNormalAlarm, new AlarmRepository.OldAlarmListener() {
                @Override
                public void onOldAlarmsLoaded(long newAlarmId) {
                    DebugLog.debug(TAG, "onOldAlarmsLoaded() called with: newAlarmId = [" + newAlarmId + "]");
                    // A returned id of 0 means nothing is scheduled.
                    if(newAlarmId != 0) {
                        // The long id is narrowed to int before adding, so id 100 on a Tuesday
                        // schedules 103.
                        AlarmScheduler.scheduleAlarm(context, (int) newAlarmId + dayIDOffset);
                    }
                }
            });
        }

    }


}
