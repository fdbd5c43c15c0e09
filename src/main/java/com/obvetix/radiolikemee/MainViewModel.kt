/*
 * Holds the main screen's state across activity recreation and runs its network calls in
 * viewModelScope, publishing results through LiveData. The chat flow has two steps.
 * prepareMessenger fetches a token on the IO dispatcher and keeps it, and startMessenger then uses
 * that token to start ChatService and open the conversation. loadParticipation fetches a campaign,
 * chooses the screen from whether it has a teaser and whether the user is logged in, and posts
 * both together.
 */
package com.obvetix.radiolikemee

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvetix.radiolikemee.messenger.Messenger
import com.obvetix.radiolikemee.messenger.MessengerResult
import com.obvetix.radiolikemee.messenger.StartMessengerResult
import com.obvetix.radiolikemee.model.Alarm
import com.obvetix.radiolikemee.model.MenuItem
import com.obvetix.radiolikemee.storage.UserDataProvider
import com.obvetix.radiolikemee.ui.MitmachenActivity
import com.obvetix.radiolikemee.ui.fragments.MainFragment
import com.obvetix.regiocastapi.RegiocastApi
import com.obvetix.regiocastapi.model.Participate
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import de.ralnelin.alarm.repository.AlarmRepository
import sdk.chat.ChatService

class MainViewModel : ViewModel() {
    val participation = MutableLiveData<Pair<String, Participate>>()
    val messengerResult = MutableLiveData<MessengerResult>()
    val startMessengerResult = MutableLiveData<StartMessengerResult>()
    val alarmServiceState = MutableLiveData<Pair<Boolean, Alarm>>()
    val progressVisible = MutableLiveData<Boolean>()
    val messengerPreparationAllowed = AtomicBoolean(true)
    /**
     * Set by prepareMessenger on success and read by startMessenger. It stays null until a fetch
     * succeeds.
     */
    private var messengerToken: String? = null

    init {
        // A ringing alarm is reported so that MainActivity opens its screen.
        AlarmRepository.getInstance().runningAlarm?.let { alarmServiceState.value = Pair(true, it) }
    }

    /** Kept here so that a recreated MainActivity marks the same tab. */
    var selectedMenuItem: MenuItem? = null
        /**
         * Only onMenuItemSelected changes the selection.
         */
        private set

    fun onMenuItemSelected(item: MenuItem) {
        selectedMenuItem = item
    }

    /** Fetches the chat token for the logged-in profile. */
    fun prepareMessenger(messenger: Messenger) {
        // The profile is read on the caller's thread. With no profile the token is null, and the
        // !! below throws inside runCatching, so the result is a Failure rather than a crash.
        val token = UserDataProvider(GlobalContext.get().get()).profile?.token
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread. On success the token is stored
            // before Success is posted.
            messengerResult.postValue(runCatching { RegiocastApi.messengerToken(token!!) }.fold(
                { messengerToken = it; MessengerResult.Success(messenger) }, { MessengerResult.Failure(it) }))
        }
    }

    /** Starts the chat service with the fetched token, then opens the conversation in context. */
    fun startMessenger(context: Context, messenger: Messenger) {
        // Without a fetched token, only Error is set and nothing starts.
        val token = messengerToken ?: return run { startMessengerResult.value = StartMessengerResult.Error }
        // setValue must be called on the main thread, so startMessenger must be called there.
        startMessengerResult.value = StartMessengerResult.PreparationStarted
        ChatService.start(token)
        startMessengerResult.value = StartMessengerResult.MessengerStarted
        (context as MainFragment.Listener).openMessenger(messenger)
    }

    fun resetMessengerPreparation() {
        messengerPreparationAllowed.set(true)
    }

    /** Posts the screen to open for the participation, kept for MitmachenActivity; an unknown id only shows a message. */
    fun loadParticipation(id: String?, loggedIn: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id throws inside runCatching and ends in the failure branch, like any network
            // error.
            runCatching { RegiocastApi.participation(id!!) }.onSuccess {
                // Stored before the value is posted, so it is already set when observers receive
                // the screen to open.
                MitmachenActivity.participate = it
                // For example, a participation with a teaser and a logged-out user posts
                // MITMACHEN_PRE_LOGIN_WITH_TEASER. One without a teaser and a logged-in user posts
                // MITMACHEN_CAMPAIGN.
                participation.postValue(Pair(when {
                    it.hasTeaser() -> if (loggedIn) "MITMACHEN_TEASER" else "MITMACHEN_PRE_LOGIN_WITH_TEASER"
                    else -> if (loggedIn) "MITMACHEN_CAMPAIGN" else "MITMACHEN_PRE_LOGIN_WITH_CAMPAIGN"
                }, it))
            }.onFailure {
                // A Toast must be shown from the main thread, hence the switch. GlobalContext
                // supplies the Context registered by androidContext.
                withContext(Dispatchers.Main) {
                    Toast.makeText(GlobalContext.get().get(), R.string.participation_not_found, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun getParticipationTitle(participate: Participate): String = participate.title

    fun getParticipationDescription(participate: Participate): String? = participate.description

    fun getParticipationImageId(participate: Participate): String? = participate.imageId
}
