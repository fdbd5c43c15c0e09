/*
 * A topic from notification-topics, carrying its id and name.
 */
package com.obvetix.regiocastapi.model

data class NotificationTopic(val id: String, val name: String)
