package com.obvetix.radiolikemee.messenger

sealed class MessengerResult {
    class Success(val messenger: Messenger) : MessengerResult()
    class Failure(val error: Throwable) : MessengerResult()
}
