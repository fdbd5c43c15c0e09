package com.obvetix.radiolikemee.messenger

class Messenger(
    val elementId: String?,
    val topic: String?,
    val copy: String?,
    val agentType: String?,
    val agentId: String?,
    val chatKey: String?,
    val chatKeyValue: String?,
    val elementName: String?,
    var generalChat: Boolean
)
