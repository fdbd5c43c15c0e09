/*
 * Carries one scheduled alarm's data and can be passed as a Parcelable. It holds a repeating hour
 * and minute, day-of-week flags, a one-time ISO datetime, intent class names, a payload and
 * preparation lead times in seconds. toString lists every field, with string values shown as
 * single-quoted, quote-escaped literals.
 */
package com.obvetix.radiolikemee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmVo implements Parcelable {

    private Long id;
    private Boolean active;
    private Integer repeatingHour;
    private Integer repeatingMinute;
    private String oneTimeIsoDatetime;
    private Long dayOfWeekFlags;
    private String intentClassName;
    private String payload;
    private Long preparationRunSecondsBeforeAlarm;
    private Long preparationNotificationSecondsBeforeAlarm;
    private String preparationRunIntentClassName;

    public AlarmVo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes with any inner quotes doubled; for example,
        // the payload O'Neil prints as 'O''Neil'. Null values print as the bare word null.
        return "{ " +
                "id=" + this.id +
                ", active=" + (this.active ==null ?"null" : this.active.toString()) +
                ", oneTimeIsoDatetime=" + (this.oneTimeIsoDatetime ==null ?"null" : ("'"+this.oneTimeIsoDatetime.replace("'", "''")+"'")) +
                ", repeatingHour=" + (this.repeatingHour==null ?"null" :this.repeatingHour) +
                ", repeatingMinute=" + (this.repeatingMinute==null ?"null" :this.repeatingMinute) +
                ", dayOfWeekFlags=" + (this.dayOfWeekFlags==null ?"null" :this.dayOfWeekFlags) +
                ", intentClassName = " + (intentClassName==null?"null": "'"+intentClassName.replace("'", "''")+"'") +
                ", payload = " + (payload==null?"null": "'"+payload.replace("'", "''")+"'") +
                ", preparationRunSecondsBeforeAlarm = " + (preparationRunSecondsBeforeAlarm==null?"null":preparationRunSecondsBeforeAlarm.toString()) +
                ", preparationNotificationSecondsBeforeAlarm = " + (preparationNotificationSecondsBeforeAlarm==null?"null":preparationNotificationSecondsBeforeAlarm.toString()) +
                ", preparationRunIntentClassName = " + (preparationRunIntentClassName==null?"null": "'"+preparationRunIntentClassName.replace("'", "''")+"'") +
                " }";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong and writeInt unbox their arguments. So id, repeatingHour, repeatingMinute,
        // dayOfWeekFlags and both preparation lead times must be non-null before parcelling, or
        // this throws NullPointerException.
        dest.writeLong(id);
        // active is stored as a single byte. A null active is written as 0 and therefore reads
        // back as false, not null.
        dest.writeByte((byte) (Boolean.TRUE.equals(active) ? 1 : 0));
        dest.writeString(oneTimeIsoDatetime);
        dest.writeInt(repeatingHour);
        dest.writeInt(repeatingMinute);

        dest.writeLong(dayOfWeekFlags);
        dest.writeString(intentClassName);
        dest.writeString(payload);
        dest.writeLong(preparationRunSecondsBeforeAlarm);
        dest.writeLong(preparationNotificationSecondsBeforeAlarm);
        dest.writeString(preparationRunIntentClassName);

    }

    /**
     * The Parcelable contract object Android uses to rebuild AlarmVo instances and arrays of them.
     */
    public static final Creator<AlarmVo> CREATOR = new Creator<AlarmVo>() {
        @Override
        public AlarmVo createFromParcel(Parcel in) {
            return new AlarmVo(in);
        }

        @Override
        public AlarmVo[] newArray(int size) {
            return new AlarmVo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Every numeric field comes
     * back non-null, because the primitives read here are auto-boxed.
     */
    public AlarmVo(Parcel in) {

        id = in.readLong();
        active = in.readByte() != 0;
        oneTimeIsoDatetime = in.readString();
        repeatingHour = in.readInt();
        repeatingMinute = in.readInt();
        dayOfWeekFlags = in.readLong();
        intentClassName = in.readString();
        payload = in.readString();
        preparationRunSecondsBeforeAlarm = in.readLong();
        preparationNotificationSecondsBeforeAlarm = in.readLong();
        preparationRunIntentClassName = in.readString();
    }

}
