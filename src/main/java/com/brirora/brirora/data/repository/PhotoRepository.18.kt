package com.brirora.brirora.data.repository

import android.os.Bundle
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Report
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhotoRepository : BaseRepository() {
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    suspend fun reportGallery(gallery: Gallery): Flow<Resource<Void>> = flow {
        // Connectivity is checked first, so an offline caller gets networkOffline and never sees
        // loading.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            // A missing stored user ID reads as "" and ends the flow with serverError, so no
            // report is written without an owner.
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }
            // Loading is emitted only after both checks pass.
            emit(Resource.loading())
            // document() with no path makes a new client-side ID, so reportID can be stored inside
            // the report before the write. Every call makes a separate report, with no check for
            // duplicates.
            val reportRef = db.collection(briroraApplication.context.getString(R.string.collection_index_reports)).document()
            val reportID = reportRef.id
            val report = Report()
            report.reportID = reportID
            report.userID = userID
            report.gallery = gallery
            // Timestamp.now() is called twice, so createdAt and updatedAt can differ slightly.
            report.createdAt = Timestamp.now()
            report.updatedAt = Timestamp.now()
            // set() replaces the whole document, and await() suspends until the write finishes.
            emit(Resource.success(reportRef.set(report.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    private fun sendPostPhotoEvent(photoID: String, userID: String, isProcessing: Boolean) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id), userID)
        bundle.putString(briroraApplication.context.getString(R.string.param_content_id), photoID)
        // The seller parameter carries isProcessing as the string "true" or "false".
        bundle.putString(briroraApplication.context.getString(R.string.param_seller), isProcessing.toString())

        val eventName = briroraApplication.context.getString(R.string.event_post_photo)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    private fun sendApplyContentEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // If no user ID is stored, the user parameter is sent as "".
        bundle.putString(
            briroraApplication.context.getString(R.string.param_user_id),
            PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), ""))
        bundle.putString(briroraApplication.context.getString(R.string.param_content_type),
            contentType)
        bundle.putString(briroraApplication.context.getString(R.string.param_content_id),
            contentID)

        val eventName = briroraApplication.context.getString(R.string.event_apply_content)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    private fun sendPostTagEvent(hashTag: String, userID: String) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id), userID)
        bundle.putString(briroraApplication.context.getString(R.string.param_tag), hashTag)

        val eventName = briroraApplication.context.getString(R.string.event_post_tag)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    private fun sendTapCommentButtonEvent(photoID: String, replyID: String? = null) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_photo_id), photoID)
        // replyID defaults to null, and the key is still put with a null value.
        bundle.putString(briroraApplication.context.getString(R.string.param_reply_id), replyID)

        val eventName = briroraApplication.context.getString(R.string.event_send_comment)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    private fun sendApplyRequestEvent(requestID: String, photoID: String) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id),
            PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), ""))
        bundle.putString(briroraApplication.context.getString(R.string.param_request_id), requestID)
        bundle.putString(briroraApplication.context.getString(R.string.param_photo_id), photoID)

        val eventName = briroraApplication.context.getString(R.string.event_apply_request)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }
}
