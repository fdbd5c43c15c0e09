/*
 * Carries a live-activity count, tagged by whether a creation or a destruction produced it.
 */
package com.example.android.uamp.media

/** The number of the app's live activities, sent when one is created or destroyed. */
sealed class ActivityCount(val activityCount: Int) {
    class Created(val count: Int) : ActivityCount(count)
    class Destroyed(val count: Int) : ActivityCount(count)
}
