/*
 * Keeps per-user settings, consent and feature flags, favorites, profile and schema data in one
 * shared-preferences file. Every read and write goes through a SharedPrefsDataProvider that
 * serializes with the API's Gson instance. Most members are getter and setter pairs that hit the
 * same key constant, so values outlive this object and any app restart. List properties fall back
 * to an empty list when nothing is stored, and the favorites helpers read, change and write that
 * list back whole. clearUserData wipes only the account-bound keys.
 */
package com.obvetix.radiolikemee.storage

import android.content.Context
import com.obvetix.radiolikemee.commons.PrefManager
import com.obvetix.regiocastapi.RegiocastApi
import com.obvetix.regiocastapi.model.login.Profile
import com.obvetix.regiocastapi.model.login.Schema
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.UUID

class UserDataProvider(context: Context) {
    /**
     * Serializes with the Gson instance from RegiocastApi, so stored Profile and Schema values
     * follow that instance's configuration.
     */
    private val prefs = SharedPrefsDataProvider(context, SHARED_PREFS_FILENAME, RegiocastApi.gson)
    /**
     * Read once, at construction. advertisingId uses it only when no non-blank id is stored; if it
     * is also null or blank, a random UUID is made instead. Whichever value wins is written back
     * through the setter, so later reads return that same id.
     */
    private val defaultAdvertisingId = PrefManager.getAdvertisingId(context)

    /**
     * This flag, like the other nullable flags, passes its value straight to prefs.put, so null
     * can be written as well as true or false.
     */
    var adjustEnabled: Boolean?
        get() = prefs.get(KEY_ADJUST_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_ADJUST_ENABLED, newValue)

    var adswizzEnabled: Boolean?
        get() = prefs.get(KEY_ADSWIZZ_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_ADSWIZZ_ENABLED, newValue)

    // Falls back to the default id, then to a random one, and stores the result
    var advertisingId: String
        get() = prefs.get<String>(KEY_ADVERTISING_ID, String::class.java)
                ?.takeIf { it.isNotBlank() }
                ?: (defaultAdvertisingId?.takeIf { it.isNotBlank() }
                        ?: UUID.randomUUID().toString()).also { advertisingId = it }
        set(newValue) = prefs.put(KEY_ADVERTISING_ID, newValue)

    var airshipFirstTime: Boolean?
        get() = prefs.get(KEY_AIRSHIP_FIRST_TIME, Boolean::class.java)
        set(newValue) = prefs.put(KEY_AIRSHIP_FIRST_TIME, newValue)

    var appsFlyerEnabled: Boolean?
        get() = prefs.get(KEY_APPS_FLYER_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_APPS_FLYER_ENABLED, newValue)

    var awsEndpoint: String?
        get() = prefs.get(KEY_AWS_ENDPOINT, String::class.java)
        set(newValue) = prefs.put(KEY_AWS_ENDPOINT, newValue)

    fun setCountry(newValue: String) {
        prefs.put(KEY_COUNTRY, newValue)
    }

    var dataPrivacy: Boolean?
        get() = prefs.get(KEY_DATA_PRIVACY, Boolean::class.java)
        set(newValue) = prefs.put(KEY_DATA_PRIVACY, newValue)

    var emetriqEnabled: Boolean?
        get() = prefs.get(KEY_EMETRIQ_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_EMETRIQ_ENABLED, newValue)

    /**
     * When nothing is stored, the getter returns a fresh empty list, so callers never see null.
     * FAVORITE_STATIONS_TYPE tells Gson to rebuild an ArrayList of String.
     */
    var favoriteStations: ArrayList<String>
        get() = prefs.get(KEY_FAVORITE_STATIONS, FAVORITE_STATIONS_TYPE)
                ?: arrayListOf()
        set(stations) = prefs.put(KEY_FAVORITE_STATIONS, stations)

    var firebaseAnalyticsEnabled: Boolean?
        get() = prefs.get(KEY_FIREBASE_ANALYTICS_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_FIREBASE_ANALYTICS_ENABLED, newValue)

    var firebaseCrashlyticsEnabled: Boolean?
        get() = prefs.get(KEY_FIREBASE_CRASHLYTICS_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_FIREBASE_CRASHLYTICS_ENABLED, newValue)

    var gdprConsent: String?
        get() = prefs.get(KEY_GDPR_CONSENT, String::class.java)
        set(newValue) = prefs.put(KEY_GDPR_CONSENT, newValue)

    var locationFirstTime: Boolean?
        get() = prefs.get(KEY_LOCATION_FIRST_TIME, Boolean::class.java)
        set(newValue) = prefs.put(KEY_LOCATION_FIRST_TIME, newValue)

    var notificationsFirstTime: Boolean?
        get() = prefs.get(KEY_NOTIFICATIONS_FIRST_TIME, Boolean::class.java)
        set(newValue) = prefs.put(KEY_NOTIFICATIONS_FIRST_TIME, newValue)

    var onePlusXEnabled: Boolean?
        get() = prefs.get(KEY_ONE_PLUS_X_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_ONE_PLUS_X_ENABLED, newValue)

    var persistentDeviceId: String?
        get() = prefs.get(KEY_PERSISTENT_DEVICE_ID, String::class.java)
        set(newValue) = prefs.put(KEY_PERSISTENT_DEVICE_ID, newValue)

    var personalContentEnabled: Boolean?
        get() = prefs.get(KEY_PERSONAL_CONTENT_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_PERSONAL_CONTENT_ENABLED, newValue)

    /**
     * The whole Profile is stored as JSON under a single key, and clearUserData removes it.
     */
    var profile: Profile?
        get() = prefs.get(KEY_PROFILE, Profile::class.java)
        set(profile) = prefs.put(KEY_PROFILE, profile)

    fun setRegion(newValue: String) {
        prefs.put(KEY_REGION, newValue)
    }

    var restrictedBatteryFirstTime: Boolean?
        get() = prefs.get(KEY_RESTRICTED_BATTERY_FIRST_TIME, Boolean::class.java)
        set(newValue) = prefs.put(KEY_RESTRICTED_BATTERY_FIRST_TIME, newValue)

    /**
     * Falls back to an empty list like favoriteStations. SCHEMA_LIST_TYPE lets the stored JSON
     * come back as Schema objects.
     */
    var schema: List<Schema>
        get() = prefs.get(KEY_SCHEMA, SCHEMA_LIST_TYPE)
                ?: arrayListOf()
        set(schemas) = prefs.put(KEY_SCHEMA, schemas)

    var sqsEnabled: Boolean?
        get() = prefs.get(KEY_SQS_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_SQS_ENABLED, newValue)

    var userCentricsEnabled: Boolean?
        get() = prefs.get(KEY_USER_CENTRICS_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_USER_CENTRICS_ENABLED, newValue)

    var verificationEmail: String?
        get() = prefs.get(KEY_VERIFICATION_EMAIL, String::class.java)
        set(email) = prefs.put(KEY_VERIFICATION_EMAIL, email)

    var wdwEnabled: Boolean?
        get() = prefs.get(KEY_WDW_ENABLED, Boolean::class.java)
        set(newValue) = prefs.put(KEY_WDW_ENABLED, newValue)

    var welcomeInfo: Boolean?
        get() = prefs.get(KEY_WELCOME_INFO, Boolean::class.java)
        set(newValue) = prefs.put(KEY_WELCOME_INFO, newValue)

    var zipCode: String?
        get() = prefs.get(KEY_ZIP_CODE, String::class.java)
        set(newValue) = prefs.put(KEY_ZIP_CODE, newValue)

    /**
     * Changes to the list from the getter are saved only when it is assigned back through the
     * setter. Duplicates are not checked, so adding "a" twice stores ["a","a"].
     */
    fun addFavoriteStation(value: String) {
        val favorites = favoriteStations
        favorites.add(value)
        favoriteStations = favorites
    }

    /**
     * ArrayList.remove drops only the first matching entry, so one call on ["a","a"] leaves ["a"].
     * A value that is not present leaves the list as it was, but the list is still written back.
     */
    fun removeFavoriteStation(value: String) {
        val favorites = favoriteStations
        favorites.remove(value)
        favoriteStations = favorites
    }

    /**
     * Removes only the profile, the favorites and the verification email. Consent and feature
     * flags, the advertising id, schema, zip code and the other keys stay stored.
     */
    fun clearUserData() {
        prefs.remove(KEY_PROFILE)
        prefs.remove(KEY_FAVORITE_STATIONS)
        prefs.remove(KEY_VERIFICATION_EMAIL)
    }

    companion object {
        /**
         * Anonymous TypeToken subclasses keep the generic element type at runtime. Gson needs that
         * type to build String and Schema elements rather than untyped values.
         */
        private val FAVORITE_STATIONS_TYPE: Type = object : TypeToken<ArrayList<String>>() {}.type
        private val SCHEMA_LIST_TYPE: Type = object : TypeToken<List<Schema>>() {}.type
        private const val KEY_ADJUST_ENABLED = "adjust_enabled"
        private const val KEY_ADSWIZZ_ENABLED = "adswizz_enabled"
        private const val KEY_ADVERTISING_ID = "advertising_id"
        private const val KEY_AIRSHIP_FIRST_TIME = "airship_first_time"
        private const val KEY_APPS_FLYER_ENABLED = "apps_flyer_enabled"
        private const val KEY_AWS_ENDPOINT = "aws_endpoint"
        private const val KEY_COUNTRY = "country"
        private const val KEY_DATA_PRIVACY = "data_privacy"
        private const val KEY_EMETRIQ_ENABLED = "emetriq_enabled"
        private const val KEY_FAVORITE_STATIONS = "favorite_stations"
        private const val KEY_FIREBASE_ANALYTICS_ENABLED = "firebase_analytics_enabled"
        private const val KEY_FIREBASE_CRASHLYTICS_ENABLED = "firebase_crashlytics_enabled"
        private const val KEY_GDPR_CONSENT = "gdpr_consent"
        private const val KEY_LOCATION_FIRST_TIME = "location_first_time"
        private const val KEY_NOTIFICATIONS_FIRST_TIME = "notifications_first_time"
        private const val KEY_ONE_PLUS_X_ENABLED = "one_plus_x_enabled"
        private const val KEY_PERSISTENT_DEVICE_ID = "persistent_device_id"
        private const val KEY_PERSONAL_CONTENT_ENABLED = "personal_content_enabled"
        private const val KEY_PROFILE = "profile"
        private const val KEY_REGION = "region"
        private const val KEY_RESTRICTED_BATTERY_FIRST_TIME = "restricted_battery_first_time"
        private const val KEY_SCHEMA = "schema"
        private const val KEY_SQS_ENABLED = "sqs_enabled"
        private const val KEY_USER_CENTRICS_ENABLED = "user_centrics_enabled"
        private const val KEY_VERIFICATION_EMAIL = "verification_email"
        private const val KEY_WDW_ENABLED = "wdw_enabled"
        private const val KEY_WELCOME_INFO = "welcome_info"
        private const val KEY_ZIP_CODE = "zip_code"
        private const val SHARED_PREFS_FILENAME = "de.rsh.moin.profile"
    }
}
