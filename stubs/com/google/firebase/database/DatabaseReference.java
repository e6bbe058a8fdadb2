/*
 * Stand-in for the realtime database SDK (see FirebaseDatabase): a path into the JSON tree.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String[] names;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.names = path.split("/");
    }

    /** Attaches the listener, which gets this path's data now and again on each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Keyed by listener, so attaching one listener to a second path drops the first, whereas
        // the real SDK keeps both.
        database.listeners.put(listener, this);
        deliver(listener);
        return listener;
    }

    /**
     * Hands the listener a snapshot of the node at this path on the main thread, as the real
     * callbacks arrive later; a tree that can't be read reaches onCancelled instead.
     */
    void deliver(final ValueEventListener listener) {
        Object node;
        try {
            // Rereads the whole file on the calling thread on every delivery, where the real SDK
            // syncs in the background.
            node = database.readTree();
            for (String name : names) {
                if (!name.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
                }
            }
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
            return;
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
