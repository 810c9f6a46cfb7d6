/* Stand-in for the shared record framework: a record that holds a list of values or records. */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ModifiableField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordList<T> extends RecordBean implements Iterable<T> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<RecordList, List> LIST = new ModifiableField("list", RecordList.class, List.class);

    public RecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public RecordList(Record owner) {
        super(owner);
        set(LIST, new ArrayList<T>());
    }

    @SuppressWarnings("unchecked")
    public List<T> getList() {
        return get(LIST);
    }

    public void add(T item) {
        getList().add(item);
    }

    public void clear() {
        getList().clear();
    }

    @Override
    public Iterator<T> iterator() {
        return getList().iterator();
    }
}
