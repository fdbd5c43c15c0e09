/*
 * Shows one topic's messages from ChatService as newline-joined text, with an input prefilled from
 * the copy argument. Opening the view marks the topic read. Sending passes the input text to
 * ChatService, clears the input and redraws the list. Topic and copy are stored as arguments by
 * newInstance and read back in onViewCreated.
 */
package com.obvetix.radiolikemee.ui.fragments.messenger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetix.radiolikemee.R;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;

import sdk.chat.ChatService;

/** The conversation of one topic, its copy ready to send in the input. */
public class MessengerFragment extends MainFragment {
    private String topic;
    private TextView messages;

    /**
     * Builds the fragment with topic and copy stored under the keys that onViewCreated reads.
     */
    public static MessengerFragment newInstance(String topic, String copy) {
        MessengerFragment fragment = new MessengerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("topic", topic);
        arguments.putString("copy", copy);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messenger, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance.
        topic = requireArguments().getString("topic");
        messages = view.findViewById(R.id.messenger_messages);
        EditText input = view.findViewById(R.id.messenger_input);
        ((TextView) view.findViewById(R.id.messenger_topic)).setText(topic);
        input.setText(requireArguments().getString("copy"));
        view.findViewById(R.id.messenger_send).setOnClickListener(v -> {
            ChatService.send(topic, input.getText().toString());
            // Right after send the input is cleared and the list is redrawn from whatever
            // getMessages then returns.
            input.setText(null);
            showMessages();
        });
        ChatService.markRead(topic);
        showMessages();
    }

    private void showMessages() {
        // Each message becomes one line; with no messages the view shows empty text.
        messages.setText(TextUtils.join("\n", ChatService.getMessages(topic)));
    }
}
