package com.obvetix.radiolikemee.ui.fragments.alarm.alarmlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.databinding.FooterAlarmAdapterBinding;
import com.obvetix.radiolikemee.databinding.FragmentAlarmBinding;
import com.obvetix.radiolikemee.databinding.ItemAlarmAdapterBinding;
import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.fragments.alarm.setalarm.SetAlarmFragment;

import java.text.DateFormatSymbols;
import java.util.List;

import de.ralnelin.alarm.scheduler.AlarmScheduler;
import de.ralnelin.alarm.repository.AlarmRepository;

/** The stored alarms, each to edit or delete, and a footer that adds one. */
public class AlarmFragment extends MainFragment {
    private FragmentAlarmBinding binding;

    public static AlarmFragment newInstance() {
        return new AlarmFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlarmBinding.inflate(inflater, container, false);
        binding.recyclerViewAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        showAlarms();
        return binding.getRoot();
    }

    private void showAlarms() {
        binding.recyclerViewAlarm.setAdapter(new AlarmAdapter(AlarmRepository.getInstance().getAlarms(requireContext())));
    }

    private void openSetAlarm(Alarm alarm) {
        ((Listener) requireActivity()).showFragment(SetAlarmFragment.newInstance(alarm),
                getString(R.string.alarm_screen_title), SetAlarmFragment.class.getSimpleName());
    }

    private void delete(Alarm alarm) {
        AlarmScheduler.cancelAlarm(requireContext(), alarm);
        AlarmRepository.getInstance().deleteAlarm(requireContext(), alarm);
        showAlarms();
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class AlarmAdapter extends RecyclerView.Adapter<Holder> {
        private final List<Alarm> alarms;

        AlarmAdapter(List<Alarm> alarms) {
            this.alarms = alarms;
        }

        @Override
        public int getItemCount() {
            return alarms.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == alarms.size() ? 1 : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new Holder(viewType == 1 ? FooterAlarmAdapterBinding.inflate(inflater, parent, false)
                    : ItemAlarmAdapterBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (holder.binding instanceof FooterAlarmAdapterBinding) {
                ((FooterAlarmAdapterBinding) holder.binding).addAlarmFooterAction.setOnClickListener(v -> openSetAlarm(null));
                return;
            }
            ItemAlarmAdapterBinding row = (ItemAlarmAdapterBinding) holder.binding;
            Alarm alarm = alarms.get(position);
            row.alarmTime.setText(alarm.getAlarmTime());
            row.itemAlarmType.setText(TextUtils.join(", ", alarm.getAlarmContentTypes()));
            row.itemWeekDays.days.removeAllViews();
            String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
            for (String day : alarm.getSelectedDays()) {
                TextView text = new TextView(getContext());
                text.setText(weekdays[Integer.parseInt(day)] + " ");
                row.itemWeekDays.days.addView(text);
            }
            row.deleteButton.setVisibility(View.GONE);
            row.deleteIcon.setOnClickListener(v -> row.deleteButton.setVisibility(View.VISIBLE));
            row.deleteButton.setOnClickListener(v -> delete(alarm));
            row.alarmItemLayout.setOnClickListener(v -> openSetAlarm(alarm));
        }
    }
}
