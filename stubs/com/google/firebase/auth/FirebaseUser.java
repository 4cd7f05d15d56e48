// Stand-in for Firebase Authentication's FirebaseUser: one in-memory account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    String email;
    String password;
    String idToken;
    private String displayName;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        synchronized (auth) {
            return email;
        }
    }

    public String getDisplayName() {
        synchronized (auth) {
            return displayName;
        }
    }

    public boolean isAnonymous() {
        synchronized (auth) {
            return email == null && idToken == null;
        }
    }

    /** Adds an e-mail or Google sign-in to this account, which keeps its uid. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            if (credential.idToken != null ? idToken != null : password != null) {
                return FirebaseAuth.fail("User has already been linked to the given provider.");
            }
            if (auth.find(credential.email, credential.idToken) != null) {
                return FirebaseAuth.fail("This credential is already associated with a different user account.");
            }
            if (credential.idToken != null) {
                idToken = credential.idToken;
            } else {
                email = credential.email;
                password = credential.password;
            }
            return Tasks.forResult(new AuthResult(this, false));
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (auth) {
            boolean matches = credential.idToken != null ? credential.idToken.equals(idToken)
                    : credential.email.equalsIgnoreCase(email) && credential.password.equals(password);
            return matches ? Tasks.forResult(null) : FirebaseAuth.fail(FirebaseAuth.WRONG_PASSWORD);
        }
    }

    /**
     * Checks neither the address's format nor how recent the sign-in is, both of which Firebase
     * can reject.
     */
    public Task<Void> updateEmail(String email) {
        synchronized (auth) {
            FirebaseUser holder = auth.find(email, null);
            if (holder != null && holder != this) return FirebaseAuth.fail(FirebaseAuth.EMAIL_IN_USE);
            this.email = email;
            return Tasks.forResult(null);
        }
    }

    /**
     * Takes any password, even one under six characters, which Firebase rejects as weak.
     */
    public Task<Void> updatePassword(String password) {
        synchronized (auth) {
            this.password = password;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) {
            if (request.displayNameSet) displayName = request.displayName;
            return Tasks.forResult(null);
        }
    }
}
