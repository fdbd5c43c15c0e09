/*
 * Holds one element of the API's JSON response, such as a station, show or episode entry, with its
 * images, stream and audio URLs, ad placement and zone ids, chat settings, taxonomy and optional
 * episode list. Gson fills the class by matching each @SerializedName key, and the class is
 * Parcelable so a parsed element can be handed between Android components. The nullable types mark
 * keys the JSON may omit or send as null. Flags such as must_login or show_iris_banner stay raw
 * Strings, so callers interpret their values themselves.
 */
package com.obvetix.regiocastapi.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Element(
    @SerializedName("adswizz_zone_id") val adswizzZoneId: String?,
    @SerializedName("adswizz_companion_zone_id") val adswizzCompanionZoneId: String?,
    @SerializedName("adswizz_companion_fallback_zone_id") val adswizzCompanionFallbackZoneId: String?,
    @SerializedName("audio_pre_roll_placement_id") val audioPreRollPlacementId: String,
    @SerializedName("audio_pre_roll_zone_id") val audioPreRollZoneId: String,
    @SerializedName("display_ad_placement_id") val displayAdPlacementId: String,
    @SerializedName("display_ad_zone_id") val displayAdZoneId: String,
    @SerializedName("element_id") val elementId: String,
    @SerializedName("element_image") val elementImage: Image?,
    @SerializedName("element_image_text") val elementImageText: Image?,
    @SerializedName("element_iris_station_id") val elementIrisStationId: Int,
    @SerializedName("element_iris_series_id") val elementIrisSeriesId: Int,
    @SerializedName("element_name") val elementName: String,
    @SerializedName("element_tag") val elementTag: String,
    @SerializedName("element_type") val elementType: String,
    @SerializedName("mc_epg_id") val mcEpgId: String,
    @SerializedName("mc_flow_id") val mcFlowId: String?,
    @SerializedName("mc_show") val mcShow: String?,
    @SerializedName("mc_rerun") val mcRerun: String,
    @SerializedName("episodes") val episodes: List<Episode>?,
    @SerializedName("mc_stream_url_hq") val mcStreamUrlHq: String,
    @SerializedName("mc_stream_url_lq") val mcStreamUrlLq: String,
    @SerializedName("mc_stream_url_mq") val mcStreamUrlMq: String,
    @SerializedName("mc_airtime_episode") val mcAirtimeEpisode: String,
    @SerializedName("mc_audio_file") val mcAudioFile: String,
    @SerializedName("mc_duration") val mcDuration: String,
    @SerializedName("element_description") val elementDescription: String,
    @SerializedName("element_link_target") val elementLinkTarget: String?,
    @SerializedName("element_link_target_topic") val elementLinkTargetTopic: String,
    @SerializedName("element_link_target_copy") val elementLinkTargetCopy: String,
    @SerializedName("must_login") val mustLogin: String?,
    @SerializedName("show_iris_banner") val showIrisBanner: String,
    @SerializedName("show_logged_in_only") val showLoggedInOnly: String?,
    @SerializedName("chat_agent_type") val chatAgentType: String?,
    @SerializedName("chat_agent_id") val chatAgentId: String?,
    @SerializedName("chat_key") val chatKey: String?,
    @SerializedName("chat_key_value") val chatKeyValue: String?,
    @SerializedName("taxonomy") val taxonomy: Taxonomy,
    @SerializedName("target") val target: String,
    @SerializedName("participation") val participation: String,
    @SerializedName("qc_channel_id") val qcChannelId: String?
) : Parcelable
