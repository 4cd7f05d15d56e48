// Stand-in for Firestore's WriteBatch: document updates applied together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore db;
    private final List<Map.Entry<String, Map<String, Object>>> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore db) {
        this.db = db;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(Map.entry(documentRef.path, Mapper.encodeMap(data)));
        return this;
    }

    /**
     * Can be committed again, reapplying the writes; Firestore rejects reuse after commit.
     */
    public Task<Void> commit() {
        return db.update(writes);
    }
}
