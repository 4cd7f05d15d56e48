// Stand-in for Cloud Functions' HttpsCallableReference: runs the named callable function in-process.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (name.equals("v1-callable-handle-update")) return handleUpdate((Map<?, ?>) data);
        return Tasks.forException(new FirebaseException("NOT_FOUND: no callable function " + name));
    }

    /** Fails when a users document other than user_id's holds handle_id; the app writes the handle itself afterwards. */
    private static Task<HttpsCallableResult> handleUpdate(Map<?, ?> data) {
        Object handleID = data.get("handle_id");
        for (DocumentSnapshot holder : FirebaseFirestore.getInstance().collection("users").whereEqualTo("handleID", handleID).get().getResult()) {
            if (!holder.getId().equals(data.get("user_id"))) {
                return Tasks.forException(new FirebaseException("ALREADY_EXISTS: handle " + handleID + " is already in use"));
            }
        }
        return Tasks.forResult(new HttpsCallableResult());
    }
}
