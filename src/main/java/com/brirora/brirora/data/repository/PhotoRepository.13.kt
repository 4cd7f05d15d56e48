package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhotoRepository @Inject constructor() : BaseRepository() {

    private val db = FirebaseFirestore.getInstance()

    public suspend fun createComment(
        photoID: String,
        postUserID: String,
        text: String,
        reply: Comment?
    ): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id), "")
            val nickname = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_nickname), "")

            // Without a stored user ID nothing is written, and loading is never emitted.
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())

            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))

            // document() with no path makes a new ID on the client, so the comment can store its
            // own commentID before it is written.
            val ref = collectionRef.document()

            val from = User()
            from.userID = userID
            from.nickname = nickname

            val comment = Comment()
            comment.commentID = ref.id
            comment.photoID = photoID
            // This is the photo owner's ID. The commenter is kept in from.
            comment.userID = postUserID
            comment.from = from
            // Stays null for a top-level comment.
            comment.to = reply?.from
            comment.text = text
            // A reply inherits the parent's threadKey so it sorts in that thread. A top-level
            // comment starts a new thread keyed by the current epoch seconds, narrowed from Long
            // to Int.
            comment.threadKey = reply?.threadKey ?: Timestamp.now().seconds.toInt()
            comment.createdAt = Timestamp.now()
            comment.updatedAt = Timestamp.now()

            var replyID = reply?.from?.userID
            // Sent before the write, so it fires even when the write fails.
            sendTapCommentButtonEvent(photoID, replyID)

            emit(Resource.success(ref.set(comment.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    public suspend fun comments(photoID: String): Flow<Resource<List<Comment>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // Orders by thread and then by time inside it, 20 per page.
            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))
                .orderBy("threadKey")
                .orderBy("createdAt")
                .limit(20)

            emit(Resource.loading())
            var result = collectionRef.get().await()
            // Documents that map to null are dropped, so a page can hold fewer than 20.
            val comments = result.documents.mapNotNull {
                it.toObject(Comment::class.java)
            }

            emit(Resource.success(comments))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    public suspend fun moreComments(photoID: String, threadKey: Int): Flow<Resource<List<Comment>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))
                .orderBy("threadKey")
                .orderBy("createdAt")
                .startAfter(threadKey)
                .limit(20)

            emit(Resource.loading())
            var result = collectionRef.get().await()
            val comments = result.documents.mapNotNull {
                it.toObject(Comment::class.java)
            }

            emit(Resource.success(comments))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
