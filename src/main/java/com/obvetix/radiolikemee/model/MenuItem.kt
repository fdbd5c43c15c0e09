package com.obvetix.radiolikemee.model

import android.os.Parcelable
import com.obvetix.radiolikemee.ui.fragments.MainFragment
import com.obvetix.radiolikemee.ui.fragments.alarm.alarmlist.AlarmFragment
import com.obvetix.radiolikemee.ui.fragments.settings.SettingsFragment
import com.obvetix.radiolikemee.ui.homepage.HomeFragment
import com.obvetix.radiolikemee.ui.podcast.home.PodcastsHomeFragment
import kotlinx.android.parcel.Parcelize

/**
 * An item of the bottom navigation. The messenger item has no fragment of its own.
 */
@Parcelize
class MenuItem(
    val id: Int,
    val title: String?,
    val isLoginRequired: Boolean,
    val registerSource: Int
) : Parcelable {
    val fragment: MainFragment?
        get() = when (id) {
            HOME -> HomeFragment.newInstance()
            PODCASTS -> PodcastsHomeFragment.newInstance()
            ALARM -> AlarmFragment.newInstance()
            SETTINGS -> SettingsFragment.newInstance(false)
            else -> null
        }?.also { MainFragment.setFragmentTitle(it, title) }

    companion object {
        const val HOME = 0
        const val PODCASTS = 1
        const val ALARM = 2
        const val MESSENGER = 3
        const val SETTINGS = 4
    }
}
