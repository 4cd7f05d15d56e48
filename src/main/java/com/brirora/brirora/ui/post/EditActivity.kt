/*
 * Hosts EditPhotoFragment for a photo ID taken from the launching intent, and closes at once with
 * a canceled result when that ID is missing.
 */
package com.brirora.brirora.ui.post

import android.app.Activity
import android.os.Bundle

import com.brirora.brirora.R
import com.brirora.brirora.base.BaseActivity

class EditActivity: BaseActivity() {

    companion object {
        const val PHOTO_ID = "PHOTO_ID"
    }

    /**
     * Read lazily in onCreate; the intent must carry extras or the !! throws.
     */
    private val photoID: String? by lazy { intent.extras!!.getSerializable("PHOTO_ID") as String? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)

        photoID?.let {
            addFirstFragment(EditPhotoFragment.newInstance(it))
        } ?: run {
            finishWithCancel()
        }

    }

    /**
     * Both finish methods return the launching intent as result data.
     */
    fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED,  intent)
        super.finish()
    }

    fun finishWithSuccess() {
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
