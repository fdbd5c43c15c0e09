/*
 * Messenger settings from the start page, read from snake_case keys; either may be missing.
 */
package com.obvetix.regiocastapi.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("messenger_message") val messengerMessage: String?,
    @SerializedName("messenger_agent_id") val messengerAgentId: String?
)
