/*
 * Maps each server endpoint to one blocking HTTP call with a Gson-parsed result. Every endpoint
 * except download goes through call, which appends the path to baseUrl. open then sends the
 * request with an optional JSON body and bearer token, and read parses the reply into the reified
 * return type. init must run first, because reading the lateinit baseUrl earlier throws. Error
 * statuses surface as IOException, so callers handle server errors and network failures in one
 * place.
 */
package com.obvetix.regiocastapi

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obvetix.radiolikemee.R
import com.obvetix.regiocastapi.model.AlarmContentTypeEntry
import com.obvetix.regiocastapi.model.Episode
import com.obvetix.regiocastapi.model.NotificationTopic
import com.obvetix.regiocastapi.model.Participate
import com.obvetix.regiocastapi.model.PodcastSeries
import com.obvetix.regiocastapi.model.StartPage
import com.obvetix.regiocastapi.model.Station
import com.obvetix.regiocastapi.model.login.Profile
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

/** Blocking client of the radio's content and profile server; call it off the main thread. */
object RegiocastApi {
    /**
     * JvmStatic gives Java callers getGson(). AlarmRepository uses it for its stored JSON, so
     * stored alarms and server replies share one Gson configuration.
     */
    @JvmStatic
    val gson = Gson()
    private lateinit var baseUrl: String

    /** Reads the server address from R.string.content_server_url. */
    @JvmStatic
    fun init(context: Context) {
        // Paths are appended with no separator, so the base must end in a slash: a base ending in
        // /api/ plus stations gives /api/stations.
        baseUrl = context.getString(R.string.content_server_url)
    }

    @JvmStatic @Throws(IOException::class)
    fun startPage(): StartPage = call("GET", "startpage")

    @JvmStatic @Throws(IOException::class)
    fun stations(): List<Station> = call("GET", "stations")

    @JvmStatic @Throws(IOException::class)
    fun podcastSeries(): List<PodcastSeries> = call("GET", "podcasts")

    @JvmStatic @Throws(IOException::class)
    fun podcastEpisodes(seriesId: Int): List<Episode> = call("GET", "podcasts/$seriesId/episodes")

    @JvmStatic @Throws(IOException::class)
    fun download(url: String): ByteArray = open("GET", url, null, null).inputStream.use { it.readBytes() }

    @JvmStatic @Throws(IOException::class)
    fun alarmContentTypes(): List<AlarmContentTypeEntry> = call("GET", "alarm-content-types")

    @JvmStatic @Throws(IOException::class)
    fun notificationTopics(): List<NotificationTopic> = call("GET", "notification-topics")

    @JvmStatic @Throws(IOException::class)
    fun participation(id: String): Participate = call("GET", "participations/$id")

    @JvmStatic @Throws(IOException::class)
    fun submitParticipation(token: String, id: String, data: Map<String, String>) {
        // The reply is parsed as a JsonObject and dropped; only a failure status reaches the
        // caller.
        call<JsonObject>("POST", "participations/$id", data, token)
    }

    /** [details] are the form's further fields: phone, birthday, street, street_number, zip_code, place, country. */
    @JvmStatic @Throws(IOException::class)
    fun register(email: String, password: String, title: String?, firstName: String?, lastName: String?,
                 newsletter: Boolean, details: Map<String, String>): Profile =
        call("POST", "register", mapOf("email" to email, "password" to password, "title" to title,
            "first_name" to firstName, "last_name" to lastName, "newsletter" to newsletter) + details)

    @JvmStatic @Throws(IOException::class)
    fun login(email: String, password: String): Profile =
        call("POST", "login", mapOf("email" to email, "password" to password))

    /** Returns the reset code: the server has no mail to send it with. */
    @JvmStatic @Throws(IOException::class)
    fun requestPasswordReset(email: String): String =
        call<JsonObject>("POST", "password-reset", mapOf("email" to email)).get("code").asString

    @JvmStatic @Throws(IOException::class)
    fun resetPassword(email: String, code: String, newPassword: String) {
        call<JsonObject>("POST", "password-reset/confirm", mapOf("email" to email, "code" to code, "password" to newPassword))
    }

    @JvmStatic @Throws(IOException::class)
    fun profile(token: String): Profile = call("GET", "profile", token = token)

    @JvmStatic @Throws(IOException::class)
    fun updateProfile(token: String, title: String?, firstName: String?, lastName: String?): Profile =
        call("PUT", "profile", mapOf("title" to title, "first_name" to firstName, "last_name" to lastName), token)

    @JvmStatic @Throws(IOException::class)
    fun setNewsletter(token: String, accepted: Boolean): Profile =
        call("PUT", "profile/newsletter", mapOf("newsletter" to accepted), token)

    @JvmStatic @Throws(IOException::class)
    fun messengerToken(token: String): String =
        call<JsonObject>("POST", "messenger-token", token = token).get("token").asString

    @JvmStatic @Throws(IOException::class)
    fun contact(category: String, message: String, email: String?) {
        // Sent without a token, so there is no Authorization header.
        call<JsonObject>("POST", "contact", mapOf("category" to category, "message" to message, "email" to email))
    }

    /**
     * Inline and reified, so the TypeToken captures the caller's full generic type, such as
     * List<Station>. Gson needs that type to build Station elements instead of maps.
     */
    private inline fun <reified T> call(method: String, path: String, body: Any? = null, token: String? = null): T =
        read(open(method, baseUrl + path, body, token), object : TypeToken<T>() {}.type)

    private fun <T> read(connection: HttpURLConnection, type: Type): T =
        connection.inputStream.reader().use { gson.fromJson(it, type) }

    private fun open(method: String, url: String, body: Any?, token: String?): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The bearer header is added only when a token is given.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Headers must all be set before this write. Reading responseCode below completes the
            // request.
            connection.outputStream.writer().use { gson.toJson(body, it) }
        }
        // For status 400 and above, the error body's error field becomes the message if present,
        // otherwise for example "HTTP 404". Below 400 the connection is returned for read to
        // consume.
        if (connection.responseCode >= 400) {
            // errorStream can be null, in which case the message falls back to the status text.
            val error = connection.errorStream?.reader()?.use { gson.fromJson(it, JsonObject::class.java) }
            throw IOException(error?.get("error")?.asString ?: "HTTP ${connection.responseCode}")
        }
        return connection
    }
}
