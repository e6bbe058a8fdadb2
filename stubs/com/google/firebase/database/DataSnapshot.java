/*
 * Stand-in for the realtime database SDK (see FirebaseDatabase): one node of the JSON tree.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The child nodes in key order; none for a missing node or a leaf. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // A plain string sort; Firebase puts integer-like keys first in numeric order, so "10"
            // comes before "2" here but after it in Firebase.
            Collections.sort(keys);
            for (String key : keys) {
                children.add(new DataSnapshot(node.opt(key)));
            }
        }
        return children;
    }

    /**
     * Builds an object of the class from this node: the no-argument constructor, then each public
     * field that the node has a value for.
     */
    public <T> T getValue(Class<T> valueType) {
        // A leaf node gives null here, whereas Firebase converts it to the requested type.
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T object = valueType.getConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                String name = field.getName();
                if (!node.has(name)) {
                    continue;
                }
                if (field.getType() == int.class) {
                    field.setInt(object, node.getInt(name));
                } else {
                    field.set(object, node.getString(name));
                }
            }
            return object;
        } catch (Exception e) {
            throw new IllegalStateException("Can't convert the node to " + valueType.getName(), e);
        }
    }
}
