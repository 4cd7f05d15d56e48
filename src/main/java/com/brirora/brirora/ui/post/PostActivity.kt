/*
 * Hosts the photo-posting screen. It reads the photo URI and the optional contest, circle, caption
 * and request values from the launching intent's extras and passes them to PostPhotoFragment as
 * its first fragment. Without a photo URI it closes at once with a cancelled result. Both finish
 * methods return the launching intent as the result data.
 */
package com.brirora.brirora.ui.post

import android.app.Activity
import android.os.Bundle
import com.brirora.brirora.R
import com.brirora.brirora.base.BaseActivity

class PostActivity : BaseActivity() {

    companion object {
        const val REQUEST_POST_PHOTO: Int = 1

        const val PHOTO_URI = "PHOTO_URI"
        const val CONTEST_ID = "CONTEST_ID"
        const val CIRCLE_ID = "CIRCLE_ID"
        const val CIRCLE_NAME = "CIRCLE_NAME"
        const val CAPTION = "CAPTION"
        const val REQUEST_ID = "REQUEST_ID"
    }

    /**
     * Each value is read once, on first access. If the intent has no extras bundle at all, that
     * first access throws instead of yielding null.
     */
    private val photoUri by lazy {
        intent.extras!!.getSerializable(PHOTO_URI) as String?
    }

    private val contestID by lazy {
        intent.extras!!.getSerializable(CONTEST_ID) as String?
    }

    private val circleID by lazy {
        intent.extras!!.getSerializable(CIRCLE_ID) as String?
    }

    private val circleName by lazy {
        intent.extras!!.getSerializable(CIRCLE_NAME) as String?
    }

    private val caption by lazy {
        intent.extras!!.getSerializable(CAPTION) as String?
    }

    private val requestID by lazy {
        intent.extras!!.getSerializable(REQUEST_ID) as String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post)
        if (photoUri != null)
            // The lazy value cannot change after the null check, so the !! holds.
            addFirstFragment(PostPhotoFragment.newInstance(photoUri!!, contestID, caption, circleID, circleName, requestID))
        else finishWithCancel()
    }

    fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED, intent)
        super.finish()
    }

    fun finishWithSuccess() {
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
