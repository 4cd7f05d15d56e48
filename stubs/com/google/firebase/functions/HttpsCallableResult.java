// Stand-in for Cloud Functions' HttpsCallableResult: the outcome of a callable function, which the app does not read.
package com.google.firebase.functions;

public class HttpsCallableResult {
    HttpsCallableResult() {
    }
}
