/*
 * Gson type adapter that writes a Schedule as a JSON object holding six date-named keys, each with
 * an empty string value; a null schedule is written as an empty object, and reading ignores the
 * input and returns null.
 */
package com.talderix.Pacesetter.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.talderix.Pacesetter.models.Schedule;

import java.io.IOException;

public class ScheduleAdapter extends TypeAdapter<Schedule> {
    @Override
    public void write(JsonWriter out, Schedule schedule) throws IOException {
        out.beginObject();
        if (schedule != null) {
            out.name("StartDate").value("");
            out.name("ScheduleTime").value("");
            out.name("CreatedDateUTC").value("");
            out.name("CreatedDateDTO").value("");
            out.name("UpdatedDateUTC").value("");
            out.name("UpdatedDateDTO").value("");
        }
        out.endObject();
    }

    @Override
    public Schedule read(JsonReader in) throws IOException {
        return null;
    }
}
