package com.obvetix.radiolikemee.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvetix.radiolikemee.messenger.Messenger

/**
 * Base of the screens shown in MainActivity's content frame; its title is kept in the arguments.
 */
abstract class MainFragment : Fragment() {
    val title: String?
        get() = arguments?.getString(ARG_TITLE)

    interface Listener {
        fun showProgress()
        fun hideProgress()
        fun showFragment(fragment: MainFragment, title: String?, tag: String?)
        fun refreshNavigation()
        fun openMessenger(messenger: Messenger)
        fun setToolbarColor(color: Int)
        fun setHomeUpEnabled(enabled: Boolean)
        fun refreshHomeFragment()
        fun showAlarmScreen()
    }

    companion object {
        private const val ARG_TITLE = "fragment_title"

        @JvmStatic
        fun setFragmentTitle(fragment: MainFragment, title: String?) {
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putString(ARG_TITLE, title) }
        }
    }
}
