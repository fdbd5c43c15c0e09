package com.obvetix.radiolikemee

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvetix.radiolikemee.messenger.Messenger
import com.obvetix.radiolikemee.messenger.MessengerResult
import com.obvetix.radiolikemee.messenger.StartMessengerResult
import com.obvetix.radiolikemee.model.Alarm
import com.obvetix.radiolikemee.model.MenuItem
import com.obvetix.regiocastapi.model.Participate
import java.util.concurrent.atomic.AtomicBoolean
import q3.AlarmRepository

class MainViewModel : ViewModel() {
    val participation = MutableLiveData<Pair<String, Participate>>()
    val messengerResult = MutableLiveData<MessengerResult>()
    val startMessengerResult = MutableLiveData<StartMessengerResult>()
    val alarmServiceState = MutableLiveData<Pair<Boolean, Alarm>>()
    val progressVisible = MutableLiveData<Boolean>()
    val messengerPreparationAllowed = AtomicBoolean(true)

    init {
        // A ringing alarm is reported so that MainActivity opens its screen.
        AlarmRepository.getInstance().runningAlarm?.let { alarmServiceState.value = Pair(true, it) }
    }

    /** Kept here so that a recreated MainActivity marks the same tab. */
    var selectedMenuItem: MenuItem? = null
        private set

    fun onMenuItemSelected(item: MenuItem) {
        selectedMenuItem = item
    }

    fun prepareMessenger(messenger: Messenger) {
    }

    fun startMessenger(context: Context, messenger: Messenger) {
    }

    fun resetMessengerPreparation() {
        messengerPreparationAllowed.set(true)
    }

    fun loadParticipation(id: String?, loggedIn: Boolean) {
    }

    fun getParticipationTitle(participate: Participate): String = participate.title

    fun getParticipationDescription(participate: Participate): String? = participate.description

    fun getParticipationImageId(participate: Participate): String? = participate.imageId
}
