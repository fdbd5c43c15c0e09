package com.obvetix.radiolikemee.messenger

sealed class StartMessengerResult {
    object PreparationStarted : StartMessengerResult()
    object MessengerStarted : StartMessengerResult()
    object Error : StartMessengerResult()
}
