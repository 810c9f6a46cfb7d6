/* Stand-in for the shared record framework: a file of records, written and read whole. */
package com.calnobex.commons.data;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Database {

    private static final int VERSION = 1;

    private final File file;
    private final ClassMapper classMapper;

    public Database(File file, ClassMapper classMapper) {
        this.file = file;
        this.classMapper = classMapper;
    }

    public File getFile() {
        return file;
    }

    // Writes every record reachable from the root, the root first; a record value is written as its index
    public void store(RecordBean root) throws IOException {
        List<RecordBean> records = new ArrayList<>();
        Map<Object, Integer> indexes = new IdentityHashMap<>();
        collect(root, records, indexes);
        long lastId = records.stream().mapToLong(RecordBean::getRecordId).max().getAsLong();
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file))) {
            {
                enableReplaceObject(true);
            }

            @Override
            protected Object replaceObject(Object object) {
                Integer index = indexes.get(object);
                return index == null ? object : new Reference(index);
            }
        }) {
            out.writeInt(records.size());
            for (RecordBean record : records) {
                record.database = this;
                if (record.recordId == 0) {
                    record.recordId = ++lastId;
                }
                out.writeUTF(record.getClass().getName());
                out.writeLong(record.recordId);
            }
            for (RecordBean record : records) {
                out.writeObject(new HashMap<>(record.values));
            }
        }
    }

    // Creates each record through its load constructor, puts its values back, then lets every record finish loading
    @SuppressWarnings("unchecked")
    public RecordBean open() throws IOException {
        List<RecordBean> records = new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file))) {
            {
                enableResolveObject(true);
            }

            @Override
            protected Object resolveObject(Object object) {
                return object instanceof Reference reference ? records.get(reference.index()) : object;
            }
        }) {
            int count = in.readInt();
            for (int index = 0; index < count; index++) {
                Class<?> recordClass = classMapper.getRecordClass(in.readUTF());
                records.add((RecordBean) recordClass.getConstructor(Database.class, long.class, int.class)
                        .newInstance(this, in.readLong(), VERSION));
            }
            for (RecordBean record : records) {
                record.values.putAll((Map<String, Object>) in.readObject());
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        for (int index = records.size() - 1; index >= 0; index--) {
            records.get(index).recordLoaded();
        }
        return records.get(0);
    }

    private static void collect(Object value, List<RecordBean> records, Map<Object, Integer> indexes) {
        if (value instanceof RecordBean record) {
            if (!indexes.containsKey(record)) {
                indexes.put(record, records.size());
                records.add(record);
                collect(record.values.values(), records, indexes);
            }
        } else if (value instanceof Collection<?> collection) {
            collection.forEach(item -> collect(item, records, indexes));
        } else if (value instanceof Map<?, ?> map) {
            collect(map.keySet(), records, indexes);
            collect(map.values(), records, indexes);
        }
    }

    private record Reference(int index) implements Serializable {
    }
}
