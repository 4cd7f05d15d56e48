// Stand-in for Firebase Authentication's GoogleAuthProvider: makes Google id token credentials.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null) throw new IllegalArgumentException("A Google id token is needed");
        return new AuthCredential(null, null, idToken);
    }
}
