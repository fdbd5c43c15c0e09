/*
 * Shows the ringing alarm and plays its station until the user stops or snoozes it. It starts in
 * one of two ways: start passes a parcelled Alarm, or an AlarmManager PendingIntent passes only a
 * local alarm id, which is looked up in AlarmRepository and rescheduled for next week. While it
 * rings, the repository's running alarm points at it; stopAlarm clears that, stops playback and
 * vibration, and finishes. Playback goes through a MediaBrowserCompat connection. The controller
 * exists only after onConnected, so stopping earlier silences only the vibration.
 */
package com.obvetix.radiolikemee.ui.screens.alarm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.ActivityNewAlarmBinding;
import com.obvetix.radiolikemee.model.Alarm;

import java.util.Calendar;

import de.ralnelin.alarm.scheduler.AlarmScheduler;
import de.ralnelin.alarm.repository.AlarmRepository;

/** The ringing alarm: plays the alarm's station through the music service until stop or snooze. */
public class AlarmActivity extends AppCompatActivity {
    /**
     * AlarmScheduler's PendingIntent fills this extra with alarmId plus Calendar.DAY_OF_WEEK, for
     * example 21 for alarm 20 on a Sunday.
     */
    public static final String EXTRA_LOCAL_ALARM_ID = "id";
    private static final String EXTRA_ALARM = "alarm";
    private static final int SNOOZE_MINUTES = 5;

    private Alarm alarm;
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    public static void start(Context context, Alarm alarm) {
        context.startActivity(new Intent(context, AlarmActivity.class).putExtra(EXTRA_ALARM, alarm));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An alarm passed through start skips the lookup below and is not rescheduled here.
        alarm = getIntent().getParcelableExtra(EXTRA_ALARM);
        if (alarm == null) {
            // Rung by AlarmManager: the same weekday rings again next week.
            int localAlarmId = getIntent().getIntExtra(EXTRA_LOCAL_ALARM_ID, 0);
            alarm = AlarmRepository.getInstance().findAlarm(this, localAlarmId);
            // scheduleAlarm looks the alarm up again, so an id with no stored owner schedules
            // nothing. A missing extra gives 0.
            AlarmScheduler.scheduleAlarm(this, localAlarmId);
        }
        // Neither path found an alarm, so the screen closes without ringing and leaves the running
        // alarm untouched.
        if (alarm == null) {
            finish();
            return;
        }
        AlarmRepository.getInstance().setRunningAlarm(alarm);
        ActivityNewAlarmBinding binding = ActivityNewAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The clock shows the time at creation and is not updated while the alarm rings.
        binding.timeAlarmPreview.setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
        binding.welcomeMessageAlarmPreview.setText(R.string.alarm_welcome_message);
        binding.stopButtonAlarmPreview.setOnClickListener(v -> stopAlarm());
        binding.snoozeButtonAlarmPreview.setOnClickListener(v -> {
            int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // The snooze id is rebuilt from today's weekday. Alarm 20 snoozed on a Monday (2)
            // gives id 22, which AlarmScheduler sets under request code -22, so the weekly ring
            // for 22 stays.
            AlarmScheduler.snooze(this, alarm.getAlarmId() + weekday, SNOOZE_MINUTES);
            stopAlarm();
        });
        if (alarm.getVolume() != null) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Volume is a percentage of the music stream's maximum, using integer division: 50
            // with a maximum of 15 gives 7.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * alarm.getVolume() / 100, 0);
        }
        // A null flag counts as off. The pattern waits 0 ms, vibrates 800 ms and pauses 800 ms,
        // repeating from index 0 until stopAlarm cancels it.
        if (Boolean.TRUE.equals(alarm.getVibrationEnabled())) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(new long[]{0, 800, 800}, 0);
        }
        play();
    }

    /** The alarm's station plays through the music service, addressed by its media id. */
    private void play() {
        ComponentName musicService = new ComponentName(this, "com.example.android.uamp.media.MusicService");
        mediaBrowser = new MediaBrowserCompat(this, musicService, new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The session token is usable only once connected, so the controller is built here
                // and playback is requested by the station's media id.
                mediaController = new MediaControllerCompat(AlarmActivity.this, mediaBrowser.getSessionToken());
                mediaController.getTransportControls().playFromMediaId(alarm.getRadioStreamId(), null);
            }
        }, null);
        // Connecting is asynchronous; playback starts later, in onConnected.
        mediaBrowser.connect();
    }

    private void stopAlarm() {
        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).cancel();
        // Clears the running alarm before the screen closes, so the repository no longer reports
        // it as ringing.
        AlarmRepository.getInstance().setRunningAlarm(null);
        finish();
    }

    @Override
    protected void onDestroy() {
        // mediaBrowser is still null when onCreate finished early without an alarm.
        if (mediaBrowser != null) {
            mediaBrowser.disconnect();
        }
        super.onDestroy();
    }
}
