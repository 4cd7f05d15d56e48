// Stand-in for Firebase Authentication's EmailAuthProvider: makes e-mail and password credentials.
package com.google.firebase.auth;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password, null);
    }
}
