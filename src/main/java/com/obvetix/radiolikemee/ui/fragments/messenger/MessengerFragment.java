package com.obvetix.radiolikemee.ui.fragments.messenger;

import android.os.Bundle;

import com.obvetix.radiolikemee.ui.fragments.MainFragment;

public class MessengerFragment extends MainFragment {

    public static MessengerFragment newInstance(String topic, String copy) {
        MessengerFragment fragment = new MessengerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("topic", topic);
        arguments.putString("copy", copy);
        fragment.setArguments(arguments);
        return fragment;
    }
}
