/*
 * Hosts the home screen fragment and turns navigation extras on the launching intent into calls on
 * it. onNewIntent swaps in the new intent. Each onResume posts a one-second delayed task that
 * reads NAV_TYPE, PATH and VALUE, opens the matching screen or tab, then strips those extras so a
 * later resume does not repeat it. onPause cancels a pending task and leaves the extras for the
 * next resume. Back presses and tab visibility go to the same HomeFragment instance.
 */
package com.brirora.brirora.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.brirora.brirora.R
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.databinding.ActivityHomeBinding
import com.brirora.brirora.utils.PreferenceUtil
import java.util.Locale

class HomeActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra keys read in onResume: NAV_TYPE carries a NavType value, and PATH and VALUE
         * carry strings.
         */
        const val NAV_TYPE = "NAV_TYPE"
        const val PATH = "PATH"
        const val VALUE = "VALUE"

        enum class NavType {
            HOME, CONTESTS, ACCOUNT
        }
    }

    private lateinit var binding: ActivityHomeBinding
    /**
     * Created once on first access, so onCreate, onResume and onBackPressed all work with the same
     * fragment instance.
     */
    private val fragment: HomeFragment by lazy { HomeFragment() }

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so the
     * delayed navigation runs there.
     */
    private val handler = Handler()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Without this, getIntent in onResume would still return the old intent and the new extras
        // would be ignored.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.lifecycleOwner = this
        binding.handler = this

        addFirstFragment(fragment)
    }

    override fun onResume() {
        super.onResume()

        // HOME and CONTESTS act on a path only when both PATH and VALUE are present; if either is
        // missing, they open their tab instead.
        handler.postDelayed({
            intent.getSerializableExtra(NAV_TYPE)?.let { type ->
                if (type == NavType.HOME) {
                    intent.getStringExtra(PATH)?.let { path ->
                        intent.getStringExtra(VALUE)?.let { value ->
                            when (path) {
                                "/photos" -> fragment.openPhotos()
                                "/photos/$value" -> fragment.openPhoto(value)
                                "/users" -> fragment.openUsers()
                                "/users/$value" -> fragment.openUser(value)
                                "/tags" -> fragment.openTags()
                                "/tags/$value" -> fragment.openTag(value)
                                "/brands/${segment(path, 2)}/models/${segment(path, 4)}" -> fragment.openBrandModel(segment(path, 2), segment(path, 4))
                                "/brands/${segment(path, 2)}/lens/${segment(path, 4)}" -> fragment.openBrandLens(segment(path, 2), segment(path, 4))
                                "/explore/tags/$value" -> fragment.openTag(value)
                                "/magazines/$value" -> fragment.openMagazines("https://www.photoapp.example$path")
                            }
                        } ?: fragment.openHomeTab()
                    } ?: fragment.openHomeTab()
                } else if (type == NavType.CONTESTS) {
                    intent.getStringExtra(PATH)?.let { path ->
                        intent.getStringExtra(VALUE)?.let { value ->
                            when (path) {
                                "/contests" -> fragment.openContests()
                                "/contests/$value" -> fragment.openContest(value)
                            }
                        } ?: fragment.openContestTab()
                    } ?: fragment.openContestTab()
                } else if (type == NavType.ACCOUNT) {
                    intent.getStringExtra(PATH)?.let {
                        // When both PATH and VALUE are present, nothing is opened; if either is
                        // missing, the account tab opens.
                        intent.getStringExtra(VALUE)?.let { } ?: fragment.openAccountTab()
                    } ?: fragment.openAccountTab()
                }
            }

            // Clearing the consumed extras keeps a later resume with the same intent from
            // navigating again.
            intent.removeExtra(Intent.EXTRA_UID)
            intent.removeExtra(NAV_TYPE)
            intent.removeExtra(PATH)
            intent.removeExtra(VALUE)

            setTabVisibility(true)
        }, 1000)

        // Refreshed on every resume from the stored user ID and nickname, which default to empty,
        // plus the current locale's country and language.
        val user = User()
        user.userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
        user.nickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")
        user.country = Locale.getDefault().country
        user.language = Locale.getDefault().language

        (application as briroraApplication).setAnalyticsUserProperties(user)
        (application as briroraApplication).setCrashlyticsUserProperties(user)
    }

    override fun onPause() {
        // Drops the navigation task if the activity pauses within that second; its extras stay on
        // the intent, so the next resume tries again.
        handler.removeCallbacksAndMessages(null)

        super.onPause()
    }

    /**
     * Splitting on "/" gives an empty first element because of the leading slash; an index past
     * the end returns "".
     */
    private fun segment(path: String, index: Int): String = path.split("/").getOrElse(index) { "" }

    override fun onBackPressed() {
        // Screens open over home in this activity's back stack, so the one on top goes first; then
        // the home screen's pages and tab history.
        if (supportFragmentManager.backStackEntryCount > 0 || !fragment.onBackPressed()) {
            // Reached when a fragment is stacked on top, or when HomeFragment.onBackPressed
            // returns false.
            super.onBackPressed()
        }
    }

    fun setTabVisibility(visible: Boolean) {
        fragment.setTabVisibility(visible)
    }
}
