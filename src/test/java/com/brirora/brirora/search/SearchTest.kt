/*
 * Tests hashtag search under Robolectric, reached from the feed's search button. It checks the
 * trending-tag and inspiration lists built from the ranking, the results for a typed tag, results
 * kept after opening a photo and going back, clearing them with an empty query, and opening a tag
 * from the trending list.
 */
package com.brirora.brirora.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.feed.back
import com.brirora.brirora.feed.feed
import com.brirora.brirora.feed.signIn
import com.brirora.brirora.feed.tapItem
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.search.SearchFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search by hashtag from the feed's search button, with trending tags and inspirations from the ranking. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun searchesByHashtag() {
        signIn()
        Host.put("rankings/r1", mapOf("rankingID" to "r1", "createdAt" to Timestamp(5, 0), "tags" to listOf("sunset", "sea"),
            "inspirations" to listOf(mapOf("photoID" to "p9", "userID" to "u2"))))
        // createdAt seconds come from the character code of the ID's last character, so p1 is 49
        // and p5 is 53, and later IDs are newer.
        fun photo(id: String, tags: List<String>, archived: Boolean = false) = Host.put("photos/$id", mapOf("photoID" to id,
            "userID" to "u2", "tags" to tags, "isArchived" to archived, "createdAt" to Timestamp(id.last().code.toLong(), 0)))
        photo("p1", listOf("sunset"))
        photo("p2", listOf("sunset", "sea"))
        photo("p3", listOf("sea"))
        photo("p5", listOf("sea"))
        // p4 carries sunset but is archived, so searches leave it out.
        photo("p4", listOf("sunset"), archived = true)
        val (activity, feed) = feed()
        Host.tap(feed.requireView().findViewById(R.id.searchButton))
        val search = Host.top(activity) as SearchFragment
        var view = search.requireView()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.hashTagList).adapter!!.itemCount)
        assertEquals(1, view.findViewById<RecyclerView>(R.id.inspirationListView).adapter!!.itemCount)
        var field = view.findViewById<EditText>(R.id.searchField)
        var photos = view.findViewById<RecyclerView>(R.id.photoListView).adapter!!
        // The count before any search is the baseline, and results are counted on top of whatever
        // the list holds with no query.
        val empty = photos.itemCount
        field.setText("sunset")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
        // sunset matches p1 and p2, giving two results.
        assertEquals(empty + 2, photos.itemCount)
        // a second search shows its own photos alone
        field.setText("sea")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
        // sea matches p2, p3 and p5, and this count replaces sunset's results instead of adding to
        // them.
        assertEquals(empty + 3, photos.itemCount)
        // a photo opened from the results, then back: the results show again
        tapItem(view.findViewById(R.id.photoListView), empty)
        // The item at position empty, the first result, opens its photo detail.
        assertEquals(PhotoDetailFragment::class.java, Host.top(activity)!!.javaClass)
        back(activity)
        // Coming back rebuilds the fragment's view, so the field and the adapter are looked up
        // again.
        view = (Host.top(activity) as SearchFragment).requireView()
        field = view.findViewById(R.id.searchField)
        photos = view.findViewById<RecyclerView>(R.id.photoListView).adapter!!
        assertEquals(empty + 3, photos.itemCount)
        field.setText("")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
        // An empty query clears the results back to the baseline.
        assertEquals(empty, photos.itemCount)
        tapItem(view.findViewById(R.id.hashTagList), 1)
        // Index 1 of the trending list is sea, the ranking's second tag, passed on as HASH_TAG.
        assertEquals("sea", (Host.top(activity) as TagPhotoListFragment).requireArguments().getString("HASH_TAG"))
    }
}
