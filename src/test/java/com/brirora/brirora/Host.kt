package com.brirora.brirora

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brirora.brirora.ui.launch.LaunchActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app under Robolectric as a person would: time passing, taps, screens opening. */
object Host {
    private val main get() = shadowOf(Looper.getMainLooper())

    /** Lets [ms] of clock time pass, then runs what background work posts back until all is quiet. */
    fun idle(ms: Long = 0) {
        if (ms > 0) main.idleFor(Duration.ofMillis(ms))
        var quiet = 0
        var rounds = 0
        while (quiet < 8 && rounds++ < 500) {
            main.idle()
            Thread.sleep(5)
            if (main.isIdle) quiet++ else quiet = 0
        }
    }

    /** Waits for a Task of the stand-ins, whose listeners run on the main looper. */
    fun <T> wait(task: Task<T>): T {
        while (!task.isComplete) idle()
        return task.result
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Starts the activity that [from] started last, as Android would. */
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        return launch(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }

    /** The program's start: LaunchActivity, the splash's second, then the screen it routes to. */
    fun start(): Activity = follow(launch(LaunchActivity::class.java).also { idle(1000) })

    fun signUp(email: String, password: String = "secret1", nickname: String? = null): String {
        val user = wait(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)).user!!
        if (nickname != null) {
            wait(user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(nickname).build()))
            put("users/${user.uid}", mapOf("userID" to user.uid, "nickname" to nickname))
        }
        return user.uid
    }

    fun guest(): String = wait(FirebaseAuth.getInstance().signInAnonymously()).user!!.uid

    /** A document of the stand-in database by its path, e.g. "users/u1/stars/p1". */
    fun ref(path: String): DocumentReference {
        val parts = path.split("/")
        var ref = FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1])
        for (i in 2 until parts.size step 2) ref = ref.collection(parts[i]).document(parts[i + 1])
        return ref
    }

    fun put(path: String, data: Map<String, Any?>) {
        wait(ref(path).set(data))
    }

    fun get(path: String): DocumentSnapshot = wait(ref(path).get())

    /** The fragment on top of [activity]'s container, looking into child managers. */
    fun top(activity: Activity): Fragment? {
        var manager: FragmentManager = (activity as FragmentActivity).supportFragmentManager
        var top: Fragment? = null
        while (true) {
            val next = manager.fragments.lastOrNull { it.isVisible && it.view!!.getGlobalVisibleRect(Rect()) }
                ?: return top
            top = next
            manager = next.childFragmentManager
        }
    }

    /** The texts a person sees under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun tap(view: View) {
        check(view.isShown && view.isEnabled) { "$view can't be tapped" }
        view.performClick()
        idle()
    }
}
