/*
 * Sets up the app process. It initialises the API client, a Koin graph holding three view models,
 * and the chat SDK, and counts live activities into a StateFlow. As the AppMediaInterface, it
 * gives the media service the radio music source, browse tree, ad loader and notification intent.
 * It returns null for the display updaters, the stream metadata listener and the custom action
 * provider.
 */
package com.obvetix.radiolikemee

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.example.android.uamp.media.ActivityCount
import com.example.android.uamp.media.AppMediaInterface
import com.example.android.uamp.media.NotificationContentProvider
import com.example.android.uamp.media.library.IMediaMetadataUpdate
import com.example.android.uamp.media.library.MusicSource
import com.obvetix.radiolikemee.airship.DeeplinkViewModel
import com.obvetix.radiolikemee.music.RadioAdLoader
import com.obvetix.radiolikemee.music.RadioBrowseTree
import com.obvetix.radiolikemee.music.RadioMusicSource
import com.obvetix.radiolikemee.ui.MarginViewModel
import com.obvetix.regiocastapi.RegiocastApi
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import sdk.chat.ChatService

class RadioApplication : Application(), AppMediaInterface {
    private val appModule = module {
        viewModel { MainViewModel() }
        viewModel { MarginViewModel() }
        viewModel { DeeplinkViewModel() }
    }

    /**
     * Counts created minus destroyed activities, and its subtype records which event last changed
     * it. For example, 0 becomes Created(1) when the first activity is created, and Destroyed(0)
     * when it goes.
     */
    override val activeActivitiesFlow = MutableStateFlow<ActivityCount>(ActivityCount.Created(0))
    /**
     * Handed to the ad loader, so the loader and the media service share this flow.
     */
    override val webSocketLoadingStateFlow = MutableStateFlow(false)
    /**
     * lazy makes createAdLoader return the same loader on every call, built on first use.
     */
    private val adLoader by lazy { RadioAdLoader(webSocketLoadingStateFlow) }

    override fun onCreate() {
        super.onCreate()
        // The API client is initialised first, before anything below can reach it.
        RegiocastApi.init(this)
        // One Koin graph per application object (a test host makes several in one process).
        stopKoin()
        startKoin {
            androidContext(this@RadioApplication)
            modules(appModule)
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The new count is derived from the current value, so each creation adds exactly
                // one.
                activeActivitiesFlow.value = ActivityCount.Created(activeActivitiesFlow.value.activityCount + 1)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activeActivitiesFlow.value = ActivityCount.Destroyed(activeActivitiesFlow.value.activityCount - 1)
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
        ChatService.init(this)
    }

    /**
     * The cast requires the source built by createMusicSource. Any other MusicSource throws
     * ClassCastException.
     */
    override fun createBrowseTree(musicSource: MusicSource) = RadioBrowseTree(this, musicSource as RadioMusicSource)

    override fun createMusicSource(onChange: () -> Unit) = RadioMusicSource(this, onChange)

    override fun createAdLoader() = adLoader

    override fun createNotificationContentProvider() = object : NotificationContentProvider {
        // Every notification opens MainActivity with request code 0. FLAG_IMMUTABLE is required on
        // Android 12 and later, and FLAG_UPDATE_CURRENT reuses a matching PendingIntent and
        // updates its extras.
        override fun createContentIntent(metadata: MediaMetadataCompat?): PendingIntent =
            PendingIntent.getActivity(this@RadioApplication, 0, Intent(this@RadioApplication, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        override fun getSmallIcon(): Int? = null
    }

    override fun createDisplayMetadataUpdaterList(metadataUpdater: IMediaMetadataUpdate) = null

    override fun createStreamMetadataListener(context: Context, displayMetadataUpdater: IMediaMetadataUpdate) = null

    override fun createCustomActionProvider(mediaSession: MediaSessionCompat, musicSource: MusicSource) = null

    override fun appConnectedToService(clientPackageName: String) = Unit
}
