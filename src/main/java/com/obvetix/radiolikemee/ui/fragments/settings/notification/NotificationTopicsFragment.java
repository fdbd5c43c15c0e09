/*
 * Shows the push notification settings. A notice appears when the system has notifications
 * switched off for the app. There is a switch for personal content stored through
 * UserDataProvider, a button that opens the consent dialog, and one switch per topic fetched from
 * the content server. The topic request starts in onCreateView, and its callback fills the
 * container only while the binding still exists, since onDestroyView clears it. Topic switches
 * read and write PushChannel tags whose values are the topics' ids.
 */
package com.obvetix.radiolikemee.ui.fragments.settings.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.databinding.FragmentNotificationTopicsBinding;
import com.obvetix.radiolikemee.databinding.NotificationTopicSwitchBinding;
import com.obvetix.radiolikemee.storage.UserDataProvider;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.usercentrics.UserCentricsUtils;
import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.NotificationTopic;

import java.util.List;

import sdk.push.PushChannel;

/** A switch per push topic of the content server, the personal content switch and the consent settings. */
public class NotificationTopicsFragment extends MainFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. A null value means there is no view, and
     * late callbacks check for it.
     */
    private FragmentNotificationTopicsBinding binding;

    public static NotificationTopicsFragment newInstance() {
        return new NotificationTopicsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationTopicsBinding.inflate(inflater, container, false);
        UserDataProvider userData = new UserDataProvider(requireContext());
        // Only the app-wide notification setting is checked. The switches stay usable either way,
        // and only the notice changes.
        boolean notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        binding.notificationsDisabledMessage.setVisibility(notificationsEnabled ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals treats a stored null as off, so an unset preference starts unchecked
        // without unboxing a null.
        binding.personalContentSwitch.setChecked(Boolean.TRUE.equals(userData.getPersonalContentEnabled()));
        binding.personalContentSwitch.setOnCheckedChangeListener((button, checked) -> userData.setPersonalContentEnabled(checked));
        binding.buttonConfigureUserCentrics.setOnClickListener(view -> UserCentricsUtils.showConsent(requireActivity(), true, true));
        loadTopics();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadTopics() {
        NewProfileRestApi.call(RegiocastApi::notificationTopics, (topics, error) -> {
            if (topics != null) {
                showTopics(topics);
            } else {
                Logger.error(error.toString());
            }
        });
    }

    /**
     * Each topic inflates a row attached straight to the container. A switch is checked when
     * PushChannel's current tags contain the topic id. For example, tags {news} with topics news
     * and sport leave news checked and sport unchecked.
     */
    private void showTopics(List<NotificationTopic> topics) {
        if (binding == null) {
            return;
        }
        for (NotificationTopic topic : topics) {
            NotificationTopicSwitchBinding row = NotificationTopicSwitchBinding.inflate(getLayoutInflater(), binding.topicSwitchContainer, true);
            row.topicName.setText(topic.getName());
            row.topicSwitch.setChecked(PushChannel.getTags().contains(topic.getId()));
            // The listener is attached after setChecked, so setting the initial state neither adds
            // nor removes a tag.
            row.topicSwitch.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    PushChannel.addTag(topic.getId());
                } else {
                    PushChannel.removeTag(topic.getId());
                }
            });
        }
    }
}
