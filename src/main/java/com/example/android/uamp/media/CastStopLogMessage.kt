package com.example.android.uamp.media

/**
 * Message de trace pour l'appel castPlayer?.stop(reset:true) dans preparePlaylist.
 */
object CastStopLogMessage : Function0<String> {
    /**
     * This is a fixed message with no captured state, so one shared object serves every call.
     */
    override fun invoke(): String =
        "preparePlaylist: castPlayer?.stop(reset:true):"
}
