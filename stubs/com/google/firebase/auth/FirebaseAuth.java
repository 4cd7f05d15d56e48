// Stand-in for Firebase Authentication: in-memory e-mail, anonymous and Google accounts, one set per Application.
package com.google.firebase.auth;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseAuth {
    private static final Map<Application, FirebaseAuth> INSTANCES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String EMAIL_IN_USE = "The email address is already in use by another account.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    private final List<FirebaseUser> users = new ArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(ActivityThread.currentApplication(), app -> new FirebaseAuth());
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Accepts any e-mail text and any password, whereas Firebase rejects a malformed address and a
     * password under six characters.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (find(email, null) != null) return fail(EMAIL_IN_USE);
        FirebaseUser user = newUser();
        user.email = email;
        user.password = password;
        return signIn(user, true);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = find(email, null);
        if (user == null) return fail(NO_USER);
        if (!password.equals(user.password)) return fail(WRONG_PASSWORD);
        return signIn(user, false);
    }

    /** Keeps an anonymous user already signed in, as the real service does. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) return signIn(currentUser, false);
        return signIn(newUser(), true);
    }

    /** An e-mail credential signs in like signInWithEmailAndPassword; a Google id token names one account, made on first use. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null) return signInWithEmailAndPassword(credential.email, credential.password);
        FirebaseUser user = find(null, credential.idToken);
        if (user != null) return signIn(user, false);
        user = newUser();
        user.idToken = credential.idToken;
        return signIn(user, true);
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return fail("Sign-in with " + provider.providerId + " needs the provider's web page, which this stand-in does not have.");
    }

    /** Sends nothing: only checks that the e-mail has an account. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        return find(email, null) == null ? fail(NO_USER) : Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The account with this e-mail (any case) or Google id token. */
    FirebaseUser find(String email, String idToken) {
        for (FirebaseUser user : users) {
            if ((email != null && email.equalsIgnoreCase(user.email)) || (idToken != null && idToken.equals(user.idToken))) return user;
        }
        return null;
    }

    /**
     * Fails with a plain FirebaseException, where Firebase uses subclasses such as
     * FirebaseAuthUserCollisionException or FirebaseAuthInvalidUserException; every Task here is
     * also already complete when returned, unlike the service's.
     */
    static <T> Task<T> fail(String message) {
        return Tasks.forException(new FirebaseException(message));
    }

    private FirebaseUser newUser() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        FirebaseUser user = new FirebaseUser(this, uid.toString());
        users.add(user);
        return user;
    }

    private Task<AuthResult> signIn(FirebaseUser user, boolean isNewUser) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, isNewUser));
    }
}
