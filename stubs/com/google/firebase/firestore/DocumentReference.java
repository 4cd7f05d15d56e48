// Stand-in for Firestore's DocumentReference: the path of one document in the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = FirebaseFirestore.checkPath(path, 0);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, FirebaseFirestore.checkPath(path + "/" + collectionPath, 1));
    }

    /**
     * Reads at once from memory into a finished task, as set and delete write; Firestore's tasks
     * complete asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, db.read(path)));
    }

    public Task<Void> set(Object data) {
        db.write(path, Mapper.encodeMap(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        return db.update(List.of(Map.entry(path, Mapper.encodeMap(data))));
    }

    public Task<Void> delete() {
        db.write(path, null);
        return Tasks.forResult(null);
    }
}
