package com.obvetix.radiolikemee.ui.fragments.alarm.setalarm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.AlarmRadioLayoutBinding;
import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.radiolikemee.model.AlarmType;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.Station;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import de.ralnelin.alarm.scheduler.AlarmScheduler;
import de.ralnelin.alarm.repository.AlarmRepository;
import timber.log.Timber;

/** Adds or edits an alarm: time, weekdays, station and content types; options in AlarmOptionsFragment. */
public class SetAlarmFragment extends MainFragment {
    private static final String ARG_ALARM = "alarm";

    private Alarm alarm;
    private boolean luxifyFunction;
    private List<Station> stations;
    private List<AlarmType> alarmTypes;
    private AlarmRadioLayoutBinding radio;

    public static SetAlarmFragment newInstance(Alarm alarm) {
        SetAlarmFragment fragment = new SetAlarmFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ALARM, alarm);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarm = requireArguments().getParcelable(ARG_ALARM);
        if (alarm == null) {
            alarm = new Alarm();
            Calendar now = Calendar.getInstance();
            alarm.setHour(now.get(Calendar.HOUR_OF_DAY));
            alarm.setMinute(now.get(Calendar.MINUTE));
            alarm.setVolume(50);
            alarm.setVibrationEnabled(false);
        }
        new Thread(this::loadChoices).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_alarm, container, false);
        TimePicker time = view.findViewById(R.id.set_alarm_time);
        time.setIs24HourView(true);
        time.setCurrentHour(alarm.getHour());
        time.setCurrentMinute(alarm.getMinute());
        time.setOnTimeChangedListener((picker, hour, minute) -> {
            alarm.setHour(hour);
            alarm.setMinute(minute);
        });
        LinearLayout days = view.findViewById(R.id.set_alarm_days);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            String weekday = String.valueOf(day);
            CheckBox box = new CheckBox(getContext());
            box.setText(weekdays[day]);
            box.setChecked(alarm.getSelectedDays().contains(weekday));
            box.setOnCheckedChangeListener((button, checked) -> {
                alarm.getSelectedDays().remove(weekday);
                if (checked) {
                    alarm.getSelectedDays().add(weekday);
                }
            });
            days.addView(box);
        }
        radio = AlarmRadioLayoutBinding.bind(view.findViewById(R.id.set_alarm_radio));
        radio.alarmChannelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        radio.alarmContentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showChoices();
        view.findViewById(R.id.set_alarm_options).setOnClickListener(v -> ((Listener) requireActivity()).showFragment(
                AlarmOptionsFragment.newInstance(alarm.getVolume(), alarm.getVibrationEnabled(), luxifyFunction),
                getString(R.string.alarm_options_title), AlarmOptionsFragment.class.getSimpleName()));
        view.findViewById(R.id.set_alarm_save).setOnClickListener(v -> save());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        radio = null;
    }

    private void loadChoices() {
        try {
            List<Station> loadedStations = RegiocastApi.stations();
            List<AlarmType> loadedTypes = AlarmType.fromEntries(RegiocastApi.alarmContentTypes());
            new Handler(Looper.getMainLooper()).post(() -> {
                stations = loadedStations;
                alarmTypes = loadedTypes;
                if (alarm.getRadioStreamId() == null && !stations.isEmpty()) {
                    alarm.setRadioStreamId(String.valueOf(stations.get(0).getId()));
                }
                showChoices();
            });
        } catch (IOException e) {
            Timber.w(e, "Alarm choices not loaded");
        }
    }

    private void showChoices() {
        if (radio == null || stations == null) {
            return;
        }
        List<String> stationNames = new ArrayList<>();
        for (Station station : stations) {
            stationNames.add(station.getName());
        }
        radio.alarmChannelRecyclerView.setAdapter(new ChoiceAdapter(stationNames, android.R.layout.simple_list_item_single_choice) {
            @Override
            boolean isChecked(int position) {
                return String.valueOf(stations.get(position).getId()).equals(alarm.getRadioStreamId());
            }

            @Override
            void onChoice(int position) {
                alarm.setRadioStreamId(String.valueOf(stations.get(position).getId()));
            }
        });
        List<String> typeNames = new ArrayList<>();
        for (AlarmType type : alarmTypes) {
            typeNames.add(type.getName());
        }
        radio.alarmContentTypeRecyclerView.setAdapter(new ChoiceAdapter(typeNames, android.R.layout.simple_list_item_multiple_choice) {
            @Override
            boolean isChecked(int position) {
                return alarm.getAlarmContentTypes().contains(typeNames.get(position));
            }

            @Override
            void onChoice(int position) {
                if (!alarm.getAlarmContentTypes().remove(typeNames.get(position))) {
                    alarm.getAlarmContentTypes().add(typeNames.get(position));
                }
            }
        });
    }

    /** The options that AlarmOptionsFragment hands back; the alarm keeps volume and vibration. */
    public void updateOptions(int volume, boolean vibration, boolean luxifyFunction) {
        alarm.setVolume(volume);
        alarm.setVibrationEnabled(vibration);
        this.luxifyFunction = luxifyFunction;
    }

    /** Stores the alarm and schedules one local alarm id (alarmId + weekday) per chosen weekday; none without a weekday. */
    private void save() {
        if (alarm.getSelectedDays().isEmpty()) {
            Toast.makeText(requireContext(), R.string.alarm_error_no_day, Toast.LENGTH_LONG).show();
            return;
        }
        AlarmRepository repository = AlarmRepository.getInstance();
        if (alarm.getAlarmId() == 0) {
            alarm.setAlarmId(repository.nextAlarmId(requireContext()));
        } else {
            AlarmScheduler.cancelAlarm(requireContext(), alarm);
        }
        ArrayList<Integer> localAlarmIds = new ArrayList<>();
        for (String day : alarm.getSelectedDays()) {
            localAlarmIds.add(alarm.getAlarmId() + Integer.parseInt(day));
        }
        alarm.setListOfLocalAlarmIds(localAlarmIds);
        alarm.setAlarmTime(String.format(Locale.US, "%02d:%02d", alarm.getHour(), alarm.getMinute()));
        alarm.setActive(true);
        repository.saveAlarm(requireContext(), alarm);
        for (int localAlarmId : localAlarmIds) {
            AlarmScheduler.scheduleAlarm(requireContext(), localAlarmId);
        }
        getParentFragmentManager().popBackStack();
    }

    private abstract static class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> labels;
        private final int layout;

        ChoiceAdapter(List<String> labels, int layout) {
            this.labels = labels;
            this.layout = layout;
        }

        abstract boolean isChecked(int position);

        abstract void onChoice(int position);

        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckedTextView view = (CheckedTextView) holder.itemView;
            view.setText(labels.get(position));
            view.setChecked(isChecked(position));
            view.setOnClickListener(v -> {
                onChoice(holder.getBindingAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }
}
