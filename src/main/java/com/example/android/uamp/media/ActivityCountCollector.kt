/*
 * Receives each ActivityCount a flow emits and may end the given MusicService. The decision rests
 * only on the event's kind and count, with no state kept between events, so every Destroyed event
 * with a low count calls stop again.
 */
package com.example.android.uamp.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Définit un collecteur pour surveiller les changements dans le flow de comptage d'activités 
 * et décider d'arrêter le service lorsqu'aucune activité n'est active.
 * un nb d'activités inférieur à 1 apres une destruction d'activité requête l'arrêt du service
 *
 * @property service Instance du service musique dont l'arrêt est potentiellement requis.
 */
class ActivityCountCollector(private val service: MusicService) : FlowCollector<ActivityCount> {
    override suspend fun emit(value: ActivityCount) {
        when (value){
            is ActivityCount.Created -> {
                "ms.activityCount.created: ${value.count}"
            }
            is ActivityCount.Destroyed -> {
                "ms.activityCount.destroyed: ${value.count}"
                // A Destroyed count below 1 (zero or negative) stops the player and the service.
                // Created counts never stop it. The stop always runs on the main thread, whatever
                // dispatcher collects this flow.
                if (value.count < 1) {
                    // withContext suspends emit until the stop call returns, so the flow's next
                    // value waits until then.
                    withContext(Dispatchers.Main) {
                        service.stopExoAndStopSelf()
                    }
                }
            }
        }
    }
}
