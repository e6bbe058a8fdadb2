/*
 * Stand-in for the realtime database SDK, which no registry here serves: a small working replacement
 * that answers from one JSON tree read from the file that the system property "firebase.database.file"
 * names (no file set: an empty tree). See README.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    /** The system property that names the JSON file holding the whole database. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Each attached listener with the reference it listens on, in attach order. */
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * The server's part: after the file changed, hands every attached listener its path's data
     * again, as the real database does on each change.
     */
    public void fileChanged() {
        for (Map.Entry<ValueEventListener, DatabaseReference> attached : new ArrayList<>(listeners.entrySet())) {
            attached.getValue().deliver(attached.getKey());
        }
    }

    /** Reads the tree from the file that the setting names at the time of the call. */
    JSONObject readTree() throws IOException, org.json.JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            return new JSONObject();
        }
        // The file is read anew on each delivery, so edits reach listeners only through
        // fileChanged() or a new attach; the real database pushes its changes itself.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
