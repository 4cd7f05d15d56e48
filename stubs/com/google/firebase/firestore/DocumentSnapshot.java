// Stand-in for Firestore's DocumentSnapshot: a copy of one document's fields as read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;

public class DocumentSnapshot {
    static final Object MISSING = new Object();
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    String getPath() {
        return path;
    }

    /** The value at a dotted field path, or MISSING when the document has no such field. */
    Object lookup(String field) {
        Object value = data;
        for (String name : field.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(name)) return MISSING;
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }

    /**
     * Field paths are not checked here, so a path such as a..b or a. is read rather than rejected
     * as Firestore does.
     */
    public Object get(String field) {
        Object value = lookup(field);
        return value == MISSING ? null : value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(Mapper.decode(data, valueType));
    }
}
