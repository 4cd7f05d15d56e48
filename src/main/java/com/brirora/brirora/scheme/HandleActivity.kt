/*
 * Routes an incoming link intent to the right screen each time this activity resumes. A stored
 * user id is checked first; without one the launch screen opens instead, and the application's
 * foreground check can make the activity close with no navigation. A URI on the web host is
 * matched by path prefix and turned into a HomeActivity intent carrying NAV_TYPE, PATH and VALUE
 * extras. A URI on the links host is first resolved asynchronously through Firebase Dynamic Links,
 * and its target goes through the same prefix matching. Each outcome, including errors, ends with
 * finish(), so this activity never stays on screen.
 */
package com.brirora.brirora.scheme

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.launch.LaunchActivity
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class HandleActivity : AppCompatActivity() {

    /**
     * Routing runs in onResume rather than onCreate, so it runs again whenever the activity
     * returns to the front; the early returns stop further checks once a target is chosen.
     */
    override fun onResume() {
        super.onResume()

        // An empty or absent stored user id (the default is "") counts as signed out, so the link
        // is ignored and LaunchActivity opens instead.
        if (PreferenceUtil.getString(getString(R.string.param_user_id), "") == "") {
            startLaunchActivity()
            return
        }

        // When the application's check returns true, the activity just closes without starting
        // anything, and the link is dropped.
        if (briroraApplication.INSTANCE.isNotHomeActivityForeground()) {
            finish()
            return
        }

        // A null data URI skips all matching and reaches the elvis at the end, which opens
        // HomeActivity with no extras.
        intent.data?.let {
            try {
                val host = it.host
                // A null host throws below, so the shared catch treats it like any other failure
                // and opens the home screen without extras.
                if (host != null) {
                    // The host comparison ignores case, so an upper-case host still matches.
                    if ("www.photoapp.example".equals(host, ignoreCase = true)) {
                        // The id following the path prefix is passed on as VALUE
                        it.path?.let { path ->
                            if (path.startsWith("/photos")) {
                                val intent = Intent(this, HomeActivity::class.java)
                                // Skips "/photos/" (8 characters) and keeps the next 20, indexes 8
                                // to 27; a path shorter than 28 characters makes subSequence
                                // throw, and the outer catch turns that into a plain home launch.
                                val value = path.subSequence(8, 28)
                                // REORDER_TO_FRONT brings an existing HomeActivity in the task
                                // forward instead of stacking a second copy on top.
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                intent.putExtra("PATH", path)
                                intent.putExtra("VALUE", value)
                                startActivity(intent)
                                finish()
                                return
                            } else if (path.startsWith("/contests")) {
                                val intent = Intent(this, HomeActivity::class.java)
                                // Skips "/contests/" (10 characters) and keeps the next 20,
                                // indexes 10 to 29; this is the only prefix that sets NAV_TYPE to
                                // CONTESTS.
                                val value = path.subSequence(10, 30)
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.CONTESTS)
                                intent.putExtra("PATH", path)
                                intent.putExtra("VALUE", value)
                                startActivity(intent)
                                finish()
                                return
                            } else if (path.startsWith("/tags")) {
                                // Tags and magazines pass the rest of the path, of any length, as VALUE.
                                val intent = Intent(this, HomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                intent.putExtra("PATH", path)
                                // removePrefix returns the path unchanged when it lacks the
                                // trailing slash, so a bare "/tags" passes "/tags" itself as
                                // VALUE.
                                intent.putExtra("VALUE", path.removePrefix("/tags/"))
                                startActivity(intent)
                                finish()
                                return
                            } else if (path.startsWith("/magazines")) {
                                val intent = Intent(this, HomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                intent.putExtra("PATH", path)
                                intent.putExtra("VALUE", path.removePrefix("/magazines/"))
                                startActivity(intent)
                                finish()
                                return
                            } else if (path.startsWith("/users")) {
                                val intent = Intent(this, HomeActivity::class.java)
                                // Skips "/users/" (7 characters) and keeps 24 characters, indexes
                                // 7 to 30; any path shorter than 31 characters throws into the
                                // catch.
                                val value = path.subSequence(7, 31)
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                intent.putExtra("PATH", path)
                                intent.putExtra("VALUE", value)
                                startActivity(intent)
                                finish()
                                return
                            }
                            // A path on the web host that matches none of the prefixes falls
                            // through to a plain home launch, and so does a null path through the
                            // elvis.
                            startHomeActivity()
                        } ?: startHomeActivity()
                    } else if ("links.photoapp.example".equals(host, ignoreCase = true)) {
                        // Resolve the dynamic link to its target deep link
                        FirebaseDynamicLinks.getInstance().getDynamicLink(it)
                                .addOnSuccessListener { data ->
                                    try {
                                    // This listener runs on the main thread after onResume has
                                    // already returned, so the activity stays open until the
                                    // lookup completes; a null result or a null link goes home.
                                    data?.link?.let { deepLink ->
                                        val host2 = deepLink.getHost()
                                        if (host2 != null) {
                                            // Only targets on the web host are routed. The
                                            // branches below mirror the direct-link ones, but use
                                            // return@addOnSuccessListener, which leaves only this
                                            // lambda.
                                            if ("www.photoapp.example".equals(host2, ignoreCase = true)) {
                                                deepLink.path?.let { path ->
                                                    if (path.startsWith("/photos")) {
                                                        val intent = Intent(this, HomeActivity::class.java)
                                                        // This uses the same 20-character window as direct
                                                        // photo links, so a short path throws into the
                                                        // listener's own catch.
                                                        val value = path.subSequence(8, 28)
                                                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                        intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                                        intent.putExtra("PATH", path)
                                                        intent.putExtra("VALUE", value)
                                                        startActivity(intent)
                                                        finish()
                                                        return@addOnSuccessListener
                                                    } else if (path.startsWith("/contests")) {
                                                        val intent = Intent(this, HomeActivity::class.java)
                                                        val value = path.subSequence(10, 30)
                                                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                        intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.CONTESTS)
                                                        intent.putExtra("PATH", path)
                                                        intent.putExtra("VALUE", value)
                                                        startActivity(intent)
                                                        finish()
                                                        return@addOnSuccessListener
                                                    } else if (path.startsWith("/tags")) {
                                                        val intent = Intent(this, HomeActivity::class.java)
                                                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                        intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                                        intent.putExtra("PATH", path)
                                                        intent.putExtra("VALUE", path.removePrefix("/tags/"))
                                                        startActivity(intent)
                                                        finish()
                                                        return@addOnSuccessListener
                                                    } else if (path.startsWith("/magazines")) {
                                                        val intent = Intent(this, HomeActivity::class.java)
                                                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                        intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                                        intent.putExtra("PATH", path)
                                                        intent.putExtra("VALUE", path.removePrefix("/magazines/"))
                                                        startActivity(intent)
                                                        finish()
                                                        return@addOnSuccessListener
                                                    } else if (path.startsWith("/users")) {
                                                        val intent = Intent(this, HomeActivity::class.java)
                                                        val value = path.subSequence(7, 31)
                                                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                                        intent.putExtra("NAV_TYPE", HomeActivity.Companion.NavType.HOME)
                                                        intent.putExtra("PATH", path)
                                                        intent.putExtra("VALUE", value)
                                                        startActivity(intent)
                                                        finish()
                                                        return@addOnSuccessListener
                                                    }
                                                    startHomeActivity()
                                                } ?: startHomeActivity()
                                            } else {
                                                // A resolved link on any other host opens home
                                                // without extras.
                                                startHomeActivity()
                                            }
                                        } else {
                                            // This throw goes to the listener's own catch, because
                                            // the outer try in onResume has already exited by the
                                            // time this code runs.
                                            throw Exception("Given host was null for intent uri $deepLink")
                                        }
                                    } ?: startHomeActivity()
                                    } catch (e: Exception) {
                                        // Errors are only printed, and the user still lands on the
                                        // home screen.
                                        e.printStackTrace()
                                        startHomeActivity()
                                    }
                                }
                                .addOnFailureListener { _ ->
                                    startHomeActivity()
                                }
                    } else {
                        // URIs from unrecognised hosts are not routed.
                        startHomeActivity()
                    }
                } else {
                    throw Exception("Given host was null for intent uri $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the branches above, including index errors from short ids,
                // ends in a plain home launch.
                startHomeActivity()
            }
        } ?: startHomeActivity()
    }

    /**
     * Opens or reorders HomeActivity with no extras, then closes this activity; every fallback
     * path uses it.
     */
    private fun startHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
    }

    /**
     * Used only when no user id is stored. It finishes this activity so that it does not stay
     * beneath LaunchActivity.
     */
    private fun startLaunchActivity() {
        val intent = Intent(this, LaunchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
    }

    /**
     * Created through ViewModelProvider on first access, so the instance is tied to this
     * activity's lifecycle and survives configuration changes.
     */
    private val viewModel: HandleViewModel by lazy { ViewModelProvider(this).get(HandleViewModel::class.java) }

}
