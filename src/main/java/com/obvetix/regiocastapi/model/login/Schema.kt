/*
 * A named, labelled field with a flag saying whether it is required.
 */
package com.obvetix.regiocastapi.model.login

data class Schema(val name: String, val label: String, val required: Boolean)
