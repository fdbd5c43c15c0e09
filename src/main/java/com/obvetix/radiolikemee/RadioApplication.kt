package com.obvetix.radiolikemee

import android.app.Application
import com.obvetix.radiolikemee.airship.DeeplinkViewModel
import com.obvetix.radiolikemee.ui.MarginViewModel
import com.obvetix.regiocastapi.RegiocastApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import sdk.chat.ChatService

class RadioApplication : Application() {
    private val appModule = module {
        viewModel { MainViewModel() }
        viewModel { MarginViewModel() }
        viewModel { DeeplinkViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        RegiocastApi.init(this)
        // One Koin graph per application object (a test host makes several in one process).
        stopKoin()
        startKoin {
            androidContext(this@RadioApplication)
            modules(appModule)
        }
        ChatService.init(this)
    }
}
