package com.example.android.uamp.media

import com.google.android.exoplayer2.Player

/**
 * Décrit si une commutation de lecteur a lieu 
 * en comparant le lecteur devenant actif (newPlayer) au lecteur précédent (previousPlayer)
 */
class SwitchToPlayerLogMessage(
    private val newPlayer: Player,
    private val previousPlayer: Player?
) : Function0<String> {
    /**
     * This uses equals, so the result is true whenever previousPlayer is null.
     */
    override fun invoke(): String =
        "switchToPlayer: newPlayer != previousPlayer: ${newPlayer != previousPlayer}"
}
