// Stand-in for Firebase Cloud Storage: uploaded files' bytes and metadata kept in memory, one store per Application.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseStorage {
    private static final Map<Application, FirebaseStorage> INSTANCES = new WeakHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, StorageMetadata> metadata = new HashMap<>();

    public static FirebaseStorage getInstance() {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(ActivityThread.currentApplication(), app -> new FirebaseStorage());
        }
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
