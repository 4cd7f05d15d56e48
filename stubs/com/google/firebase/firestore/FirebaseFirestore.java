// Stand-in for Firebase Firestore: an in-memory document database, one per Application.
package com.google.firebase.firestore;

import android.app.ActivityThread;
import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class FirebaseFirestore {
    private static final Map<Application, FirebaseFirestore> INSTANCES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    public static FirebaseFirestore getInstance() {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(ActivityThread.currentApplication(), app -> new FirebaseFirestore());
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, 1));
    }

    /**
     * The id is not checked here; Firestore rejects a collection id that contains a slash.
     */
    public Query collectionGroup(String collectionId) {
        return new Query(this, collectionId, true);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    static String checkPath(String path, int parity) {
        String[] segments = path.split("/", -1);
        if (segments.length % 2 != parity || Arrays.asList(segments).contains("")) {
            throw new IllegalArgumentException("Invalid " + (parity == 1 ? "collection" : "document") + " path: " + path);
        }
        return path;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return id.toString();
    }

    synchronized Map<String, Object> read(String path) {
        return Mapper.encodeMap(documents.get(path));
    }

    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) documents.remove(path);
        else documents.put(path, data);
    }

    /** Applies the field updates (keys are dotted field paths) all together, or none if a document is missing. */
    synchronized Task<Void> update(List<Map.Entry<String, Map<String, Object>>> writes) {
        for (Map.Entry<String, Map<String, Object>> write : writes) {
            if (!documents.containsKey(write.getKey())) {
                // Fails with a plain FirebaseException that carries the code in its message, where
                // Firestore gives a FirebaseFirestoreException with code NOT_FOUND.
                return Tasks.forException(new FirebaseException("NOT_FOUND: No document to update: " + write.getKey()));
            }
        }
        for (Map.Entry<String, Map<String, Object>> write : writes) {
            Map<String, Object> document = Mapper.encodeMap(documents.get(write.getKey()));
            for (Map.Entry<String, Object> field : write.getValue().entrySet()) {
                String[] names = field.getKey().split("\\.");
                Map<String, Object> parent = document;
                for (int i = 0; i < names.length - 1; i++) {
                    if (!(parent.get(names[i]) instanceof Map)) parent.put(names[i], new LinkedHashMap<String, Object>());
                    @SuppressWarnings("unchecked") Map<String, Object> child = (Map<String, Object>) parent.get(names[i]);
                    parent = child;
                }
                parent.put(names[names.length - 1], field.getValue());
            }
            documents.put(write.getKey(), document);
        }
        return Tasks.forResult(null);
    }

    /** The documents directly in the collection at path, or in every collection with that id when group is set. */
    synchronized List<QueryDocumentSnapshot> documents(String path, boolean group) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String parent = entry.getKey().substring(0, entry.getKey().lastIndexOf('/'));
            if (group ? parent.substring(parent.lastIndexOf('/') + 1).equals(path) : parent.equals(path)) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), Mapper.encodeMap(entry.getValue())));
            }
        }
        return result;
    }
}
