/*
 * Converts content-type entries from the API model into the app's AlarmType, copying each entry's
 * name, label, icon URL, description, definitions and mode. fromEntries maps a whole list in
 * order, producing one AlarmType per entry.
 */
package com.obvetix.radiolikemee.model;

import com.obvetix.regiocastapi.model.AlarmContentTypeEntry;
import com.obvetix.regiocastapi.model.Definitions;

import java.util.ArrayList;
import java.util.List;

public class AlarmType {

    /**
     * An empty input gives an empty list. A null input throws NullPointerException from the loop,
     * and a null element throws inside the constructor.
     */
    public static ArrayList<AlarmType> fromEntries(List<AlarmContentTypeEntry> alarmContentTypeEntries) {
        ArrayList<AlarmType> alarmTypes = new ArrayList<>();
        for (AlarmContentTypeEntry entry : alarmContentTypeEntries) {
            alarmTypes.add(new AlarmType(entry));
        }
        return alarmTypes;
    }
    public AlarmType(){

    }

    private String name;

    private String label;

    private String iconUrl;

    private String description;

    private Definitions definitions = null;

    private String mode;

    public Definitions getDefinitions() {
        return definitions;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }

    public AlarmType(AlarmContentTypeEntry alarmContentTypeEntry) {
        this.name = alarmContentTypeEntry.getName();
        this.label = alarmContentTypeEntry.getLabel();
        this.iconUrl = alarmContentTypeEntry.getIconUrl();
        this.description = alarmContentTypeEntry.getDescription();
        this.definitions = alarmContentTypeEntry.getDefinitions();
        this.mode = alarmContentTypeEntry.getMode();
    }
}
