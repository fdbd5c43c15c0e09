/*
 * Account data returned by register, login, profile, updateProfile and setNewsletter. Only token
 * and the names are nullable.
 */
package com.obvetix.regiocastapi.model.login

import com.google.gson.annotations.SerializedName

data class Profile(
    val token: String?,
    val email: String,
    val title: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    val newsletter: Boolean
)
