/*
 * Keeps the alarm list as one JSON array in private preferences and rewrites the whole list on
 * every save or delete. Each read parses the stored string again, so a list from getAlarms is a
 * fresh copy that has no effect until it is passed back to be stored. The ringing alarm is held
 * only in memory on the singleton and is lost when the process ends. Local ids from AlarmScheduler
 * are mapped back to their alarm by range.
 */
package de.ralnelin.alarm.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.regiocastapi.RegiocastApi;

import java.util.List;

/**
 * The stored alarms, as JSON in shared preferences. An alarm owns the local alarm ids alarmId + 1
 * to alarmId + 7 (Calendar.DAY_OF_WEEK), so alarm ids are 10 apart.
 */
public class AlarmRepository {
    private static final AlarmRepository INSTANCE = new AlarmRepository();
    private static final String KEY_ALARMS = "alarms";

    /**
     * Memory only: AlarmActivity sets it when ringing starts and clears it in stopAlarm.
     */
    private Alarm runningAlarm;

    public interface OldAlarmListener {
        void onOldAlarmsLoaded(long newAlarmId);
    }

    public static AlarmRepository getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences(Context context) {
        // The file and the key are both named alarms; renaming either makes the stored list
        // unreachable.
        return context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
    }

    public List<Alarm> getAlarms(Context context) {
        // An absent key reads as an empty array, so a first run yields an empty list rather than
        // null.
        return RegiocastApi.getGson().fromJson(preferences(context).getString(KEY_ALARMS, "[]"),
                new TypeToken<List<Alarm>>() {}.getType());
    }

    private void store(Context context, List<Alarm> alarms) {
        preferences(context).edit().putString(KEY_ALARMS, RegiocastApi.getGson().toJson(alarms)).apply();
    }

    /** Replaces the stored alarm with the same alarmId, or adds it. */
    public void saveAlarm(Context context, Alarm alarm) {
        List<Alarm> alarms = getAlarms(context);
        int index = alarms.indexOf(alarm);
        if (index < 0) {
            alarms.add(alarm);
        } else {
            alarms.set(index, alarm);
        }
        store(context, alarms);
    }

    public void deleteAlarm(Context context, Alarm alarm) {
        List<Alarm> alarms = getAlarms(context);
        // remove drops only the first equal entry. An alarm that is not found leaves the list
        // unchanged, but the list is still rewritten.
        alarms.remove(alarm);
        store(context, alarms);
    }

    public int nextAlarmId(Context context) {
        int max = 0;
        for (Alarm alarm : getAlarms(context)) {
            max = Math.max(max, alarm.getAlarmId());
        }
        // Ten above the largest id, leaving room for the seven weekday ids. With alarms 10 and 30
        // stored the next id is 40; an empty store gives 10.
        return max + 10;
    }

    /** The stored alarm that owns the local alarm id, or null. */
    public Alarm findAlarm(Context context, long localAlarmId) {
        for (Alarm alarm : getAlarms(context)) {
            // For alarm 20, ids 21 to 27 match, while 20 and 28 do not.
            if (localAlarmId > alarm.getAlarmId() && localAlarmId <= alarm.getAlarmId() + 7) {
                return alarm;
            }
        }
        return null;
    }

    /** Reads the stored alarms off the main thread; hands back the id of the alarm owning id, 0 if none. */
    public void loadOldAlarms(Context context, long id, OldAlarmListener listener) {
        // Bound to the main looper, so the listener always runs on the main thread whichever
        // thread called this.
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread for the preference read and parse.
        new Thread(() -> {
            Alarm alarm = findAlarm(context, id);
            long newAlarmId = alarm == null ? 0 : alarm.getAlarmId();
            main.post(() -> listener.onOldAlarmsLoaded(newAlarmId));
        }).start();
    }

    /** The alarm that is ringing now, or null. */
    public Alarm getRunningAlarm() {
        return runningAlarm;
    }

    public void setRunningAlarm(Alarm runningAlarm) {
        this.runningAlarm = runningAlarm;
    }
}
