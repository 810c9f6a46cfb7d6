/* Stand-in for the shared record framework: a record that holds a map of values or records. */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ModifiableField;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordMap<K, V> extends RecordBean {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<RecordMap, Map> MAP = new ModifiableField("map", RecordMap.class, Map.class);

    public RecordMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public RecordMap(Record owner) {
        super(owner);
        set(MAP, new LinkedHashMap<K, V>());
    }

    @SuppressWarnings("unchecked")
    public Map<K, V> getMap() {
        return get(MAP);
    }

    public void put(K key, V value) {
        getMap().put(key, value);
    }

    public void clear() {
        getMap().clear();
    }
}
