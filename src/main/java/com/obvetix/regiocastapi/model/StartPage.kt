/*
 * The start page reply: a list of Element plus an optional Config.
 */
package com.obvetix.regiocastapi.model

data class StartPage(val elements: List<Element>, val config: Config?)
