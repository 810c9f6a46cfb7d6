/* Stand-in for the shared record framework: a record that holds its field values by field name. */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecordBean implements Record {

    final Map<String, Object> values = new HashMap<>();
    private final List<FieldModifiedListener> listeners = new ArrayList<>();
    Database database;
    long recordId;

    public RecordBean(Database database, long recordId, int version) {
        this.database = database;
        this.recordId = recordId;
    }

    public RecordBean(Record owner) {
        this.database = owner == null ? null : owner.getDatabase();
    }

    @Override
    public Database getDatabase() {
        return database;
    }

    public long getRecordId() {
        return recordId;
    }

    public <T> T get(Field<?, T> field) {
        return field.getValue(this, values.get(field.getName()));
    }

    public <T> void set(Field<?, T> field, T value) {
        set(field, value, false);
    }

    // force: tell the listeners even when the value stays the same
    public <T> void set(Field<?, T> field, T value, boolean force) {
        Object old = value == null ? values.remove(field.getName()) : values.put(field.getName(), value);
        if (force || !Objects.equals(old, value)) {
            RecordModifiedEvent event = new RecordModifiedEvent(field);
            listeners.forEach(listener -> listener.recordModified(event));
        }
    }

    public void addRecordModifiedListener(FieldModifiedListener listener) {
        listeners.add(listener);
    }

    public void recordLoaded() throws IOException {
    }
}
