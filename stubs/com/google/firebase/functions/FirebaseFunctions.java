// Stand-in for Cloud Functions for Firebase: the app's callable functions run in-process against the stand-in services.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return new FirebaseFunctions();
    }

    /** Every region runs the same in-process functions. */
    public static FirebaseFunctions getInstance(String region) {
        return new FirebaseFunctions();
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
