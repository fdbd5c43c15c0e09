/*
 * Checks that the app's Parcelable models come back equal after being written to a Parcel and read
 * through their CREATOR. It also pins AlarmVo's string format and AlarmType's mapping from content
 * type entries. roundTrip writes the value, rewinds the parcel and reads it back, so each test
 * depends on the write and read sides handling fields in the same order.
 */
package com.obvetix.radiolikemee.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesEpisode;
import com.obvetix.regiocastapi.RegiocastApi;
import com.obvetix.regiocastapi.model.AlarmContentTypeEntry;
import com.obvetix.regiocastapi.model.Element;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** The models survive a Parcel; AlarmVo.toString quotes; AlarmType.fromEntries. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is required; without it the reader would start after the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void alarmKeepsItsFieldsAndNulls() {
        Alarm alarm = new Alarm();
        alarm.setAlarmId(7);
        alarm.setHour(6);
        alarm.setMinute(30);
        alarm.setRadioStreamId("stream-1");
        alarm.setSelectedDays(new ArrayList<>(Arrays.asList("MO", "FR")));
        alarm.setListOfLocalAlarmIds(new ArrayList<>(Arrays.asList(72, 76)));
        alarm.setTone(new Tone("t1", "Bell"));
        alarm.setNarrator(new Narrator("n1", "Anna"));
        alarm.setVibrationEnabled(true);

        Alarm copy = roundTrip(alarm, Alarm.CREATOR);

        assertEquals(30, copy.getMinute());
        assertEquals("stream-1", copy.getRadioStreamId());
        assertEquals(Arrays.asList("MO", "FR"), copy.getSelectedDays());
        assertEquals(Arrays.asList(72, 76), copy.getListOfLocalAlarmIds());
        assertEquals(new Tone("t1", "Bell"), copy.getTone());
        assertEquals("Anna", copy.getNarrator().getName());
        assertEquals(Boolean.TRUE, copy.getVibrationEnabled());
        // Volume and active were never set, so their nulls must survive the parcel instead of
        // turning into defaults.
        assertNull(copy.getVolume());
        assertNull(copy.getActive());

        // A fresh alarm's unset list of local ids reads back as an empty list rather than null.
        Alarm bare = roundTrip(new Alarm(), Alarm.CREATOR);
        assertEquals(Collections.emptyList(), bare.getListOfLocalAlarmIds());
        assertEquals(alarm, copy);
        // Equal alarms must also hash alike, so the set holds only one of them.
        assertEquals(1, new HashSet<>(Arrays.asList(alarm, copy)).size());
    }

    @Test
    public void alarmVoSurvivesAParcelAndQuotesItsStrings() {
        // Builds the AlarmVo from a hand-written parcel whose writes follow the order its CREATOR
        // reads: id, active byte, one-time datetime, hour, minute, day flags, intent class name,
        // payload, two second counts and the preparation class name.
        Parcel in = Parcel.obtain();
        in.writeLong(5);
        in.writeByte((byte) 1);
        in.writeString(null);
        in.writeInt(7);
        in.writeInt(45);
        // Binary 0111110 is 62, which toString prints as dayOfWeekFlags=62.
        in.writeLong(0b0111110);
        in.writeString("de.Receiver");
        in.writeString("O'Neil");
        in.writeLong(60);
        in.writeLong(30);
        in.writeString(null);
        in.setDataPosition(0);
        AlarmVo vo = AlarmVo.CREATOR.createFromParcel(in);

        AlarmVo copy = roundTrip(vo, AlarmVo.CREATOR);

        // toString puts strings in single quotes, doubles an embedded quote and prints null
        // without quotes.
        assertEquals(vo.toString(), copy.toString());
        assertEquals("{ id=5, active=true, oneTimeIsoDatetime=null, repeatingHour=7, repeatingMinute=45,"
                + " dayOfWeekFlags=62, intentClassName = 'de.Receiver', payload = 'O''Neil',"
                + " preparationRunSecondsBeforeAlarm = 60, preparationNotificationSecondsBeforeAlarm = 30,"
                + " preparationRunIntentClassName = null }", copy.toString());
        // A default-constructed AlarmVo cannot be written; the test pins that writeToParcel then
        // throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new AlarmVo().writeToParcel(Parcel.obtain(), 0));
    }

    @Test
    public void elementAndEpisodeSurviveAParcel() {
        // The element comes from the bundled start-page test resource and is parsed with the API's
        // own Gson, so it carries realistic field values.
        JsonObject startPage = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/content/startpage.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Element element = RegiocastApi.getGson().fromJson(startPage.getAsJsonArray("elements").get(0), Element.class);
        assertEquals(element, roundTrip(element, Element.CREATOR));

        PodcastSeriesEpisode episode = new PodcastSeriesEpisode("p1", "One", 1, 60, "1:00", 5L, "today", null,
                true, 40, false, false, true);
        PodcastSeriesEpisode copy = roundTrip(episode, PodcastSeriesEpisode.CREATOR);
        // Episode equality includes the heard flag, so flipping that flag on the copy breaks
        // equality.
        assertEquals(episode, copy);
        copy.setHeard(false);
        assertNotEquals(episode, copy);
    }

    @Test
    public void alarmTypesFollowTheEntriesInOrder() {
        // Types come out in entry order, each taking its name, icon URL and mode from its entry.
        ArrayList<AlarmType> types = AlarmType.fromEntries(Arrays.asList(
                new AlarmContentTypeEntry("news", "News", "http://x/n.png", null, null, "audio"),
                new AlarmContentTypeEntry("weather", "Weather", null, null, null, "tts")));
        assertEquals("news", types.get(0).getName());
        assertEquals("http://x/n.png", types.get(0).getIconUrl());
        assertEquals("tts", types.get(1).getMode());
        // An empty list gives an empty result, while null throws.
        assertTrue(AlarmType.fromEntries(Collections.emptyList()).isEmpty());
        assertThrows(NullPointerException.class, () -> AlarmType.fromEntries(null));
        assertFalse(types.get(1).getDefinitions() != null);
    }
}
