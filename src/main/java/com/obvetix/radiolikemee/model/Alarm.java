/*
 * Holds one alarm's settings as a Gson-mapped model that can also be passed between Android
 * components as a Parcelable. These include the time, repeat days, volume, snooze and vibration
 * flags, content selection, narrator, tone and sleep timer. JSON keys come from @SerializedName;
 * the fields that also carry @Expose are the only ones Gson keeps when it is set to honour exposed
 * fields only. Identity rests solely on alarmId through equals and hashCode. writeToParcel and the
 * Parcel constructor must list the fields in the same order, because a parcel carries no field
 * names.
 */
package com.obvetix.radiolikemee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Alarm implements Parcelable {

    @SerializedName("alarmContentTypes")
    @Expose
    private ArrayList<String> alarmContentTypes = new ArrayList<>();

    @SerializedName("alarmId")
    private int alarmId;

    @SerializedName("listOfLocalAlarmIds")
    private ArrayList<Integer> listOfLocalAlarmIds;

    @SerializedName("alarmTime")
    @Expose
    private String alarmTime;

    @SerializedName("introJingle")
    @Expose
    private String introJingle;

    @SerializedName("narrator")
    private Narrator narrator;

    @SerializedName("narratorId")
    @Expose
    private String narratorId;

    @SerializedName("sequence")
    private String sequence;

    @SerializedName("sequenceId")
    @Expose
    private String sequenceId;

    @SerializedName("station")
    private String station;

    @SerializedName("readyAt")
    private String readyAt;

    @SerializedName("playlist")
    private String playlist;

    @SerializedName("alarmType")
    private int alarmType;

    @SerializedName("hour")
    private int hour;

    @SerializedName("minute")
    private int minute;

    /**
     * The boxed Boolean and Integer fields may be null, meaning unset. The parcel code uses
     * writeValue and readValue for them, so a null survives the round trip.
     */
    @SerializedName("active")
    private Boolean active;

    @SerializedName("volume")
    private Integer volume;

    @SerializedName("snoozeEnabled")
    private Boolean snoozeEnabled;

    @SerializedName("vibrationEnabled")
    private Boolean vibrationEnabled;

    @SerializedName("selectedDays")
    private ArrayList<String> selectedDays = new ArrayList<>();

    @Expose
    @SerializedName("personalizedName")
    private String personalizedName;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("tone")
    private Tone tone;

    @Expose
    @SerializedName("radioStreamId")
    private String radioStreamId;

    @SerializedName("sleepTimeHours")
    @Expose
    private String sleepTimeHours;

    @SerializedName("sleepTimeMinutes")
    @Expose
    private String sleepTimeMinutes;

    /**
     * Used by Gson and by callers that fill fields through setters. Primitives start at 0 and
     * other fields at null, except the two lists initialised above.
     */
    public Alarm() {

    }

    public void setAlarmContentTypes(ArrayList<String> alarmContentTypes) {
        this.alarmContentTypes = alarmContentTypes;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIntroJingle(String introJingle) {
        this.introJingle = introJingle;
    }

    public void setListOfLocalAlarmIds(ArrayList<Integer> listOfLocalAlarmIds) {
        this.listOfLocalAlarmIds = listOfLocalAlarmIds;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNarrator(Narrator narrator) {
        this.narrator = narrator;
    }

    public void setNarratorId(String narratorId) {
        this.narratorId = narratorId;
    }

    public void setPersonalizedName(String personalizedName) {
        this.personalizedName = personalizedName;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRadioStreamId(String radioStreamId) {
        this.radioStreamId = radioStreamId;
    }

    public void setReadyAt(String readyAt) {
        this.readyAt = readyAt;
    }

    public void setSelectedDays(ArrayList<String> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setSleepTimeHours(String sleepTimeHours) {
        this.sleepTimeHours = sleepTimeHours;
    }

    public void setSleepTimeMinutes(String sleepTimeMinutes) {
        this.sleepTimeMinutes = sleepTimeMinutes;
    }

    public void setSnoozeEnabled(Boolean snoozeEnabled) {
        this.snoozeEnabled = snoozeEnabled;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public Boolean getActive() {
        return active;
    }

    public ArrayList<String> getAlarmContentTypes() {
        return alarmContentTypes;
    }

    public void setTone(Tone tone) {
        this.tone = tone;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setVibrationEnabled(Boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    /**
     * Two alarms are equal whenever their alarmId matches, whatever their other fields hold. For
     * example, an edited copy with id 7 still equals the stored alarm 7, so collections treat it
     * as the same entry.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Alarm && ((Alarm) o).alarmId == alarmId;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps hashCode consistent with equals.
        return alarmId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public int getHour() {
        return hour;
    }

    public String getIntroJingle() {
        return introJingle;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list affect this
     * alarm.
     */
    public List<Integer> getListOfLocalAlarmIds() {
        return listOfLocalAlarmIds;
    }

    public int getMinute() {
        return minute;
    }

    public Narrator getNarrator() {
        return narrator;
    }

    public String getNarratorId() {
        return narratorId;
    }

    public String getPersonalizedName() {
        return personalizedName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRadioStreamId() {
        return radioStreamId;
    }

    public ArrayList<String> getSelectedDays() {
        return selectedDays;
    }

    public String getSequence() {
        return sequence;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public String getSleepTimeHours() {
        return sleepTimeHours;
    }

    public String getSleepTimeMinutes() {
        return sleepTimeMinutes;
    }

    public Boolean getSnoozeEnabled() {
        return snoozeEnabled;
    }

    public Tone getTone() {
        return tone;
    }

    /**
     * The field order here is the wire format. Each write must match a read at the same position
     * in Alarm(Parcel), so a new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alarmTime);
        dest.writeString(sleepTimeHours);
        dest.writeString(sleepTimeMinutes);
        dest.writeString(personalizedName);
        dest.writeString(radioStreamId);
        dest.writeString(narratorId);
        dest.writeString(introJingle);
        dest.writeString(sequenceId);
        dest.writeString(postalCode);
        dest.writeStringList(alarmContentTypes);
        dest.writeInt(alarmId);
        dest.writeList(listOfLocalAlarmIds);
        // Tone and Narrator are written as nested Parcelables; writeParcelable accepts null, and
        // readParcelable gives it back as null.
        dest.writeParcelable(tone, flags);
        dest.writeParcelable(narrator, flags);
        dest.writeString(sequence);
        dest.writeString(station);
        dest.writeString(readyAt);
        dest.writeString(playlist);
        dest.writeInt(alarmType);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeStringList(selectedDays);
        // writeValue tags each value with its type, which keeps a null Boolean or Integer distinct
        // from false or 0.
        dest.writeValue(active);
        dest.writeValue(volume);
        dest.writeValue(snoozeEnabled);
        dest.writeValue(vibrationEnabled);
    }

    public Boolean getVibrationEnabled() {
        return vibrationEnabled;
    }

    /**
     * Required by the Parcelable contract; Android looks it up by name to rebuild alarms and
     * arrays of them.
     */
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    public Integer getVolume() {
        return volume;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    protected Alarm(Parcel in) {
        alarmTime = in.readString();
        sleepTimeHours = in.readString();
        sleepTimeMinutes = in.readString();
        personalizedName = in.readString();
        radioStreamId = in.readString();
        narratorId = in.readString();
        introJingle = in.readString();
        sequenceId = in.readString();
        postalCode = in.readString();
        alarmContentTypes = in.createStringArrayList();
        alarmId = in.readInt();
        // A fresh list is created before readList fills it, so this field is never null after
        // unparcelling.
        listOfLocalAlarmIds = new ArrayList<>();
        in.readList(listOfLocalAlarmIds, Integer.class.getClassLoader());
        tone = in.readParcelable(Tone.class.getClassLoader());
        narrator = in.readParcelable(Narrator.class.getClassLoader());
        sequence = in.readString();
        station = in.readString();
        readyAt = in.readString();
        playlist = in.readString();
        alarmType = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        selectedDays = in.createStringArrayList();
        // The casts mirror the writeValue calls, so a null written there comes back as null here.
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        volume = (Integer) in.readValue(Integer.class.getClassLoader());
        snoozeEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        vibrationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
