// Stand-in for Firebase Authentication's AuthCredential: an e-mail and password, or a Google id token.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;
    final String idToken;

    AuthCredential(String email, String password, String idToken) {
        this.email = email;
        this.password = password;
        this.idToken = idToken;
    }
}
