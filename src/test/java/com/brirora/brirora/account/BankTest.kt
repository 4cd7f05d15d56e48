/*
 * Exercises the settings screen's money pages under Robolectric: the balance, the transaction list
 * and the payout flow. Each test seeds bank, action and transaction documents through Host, then
 * calls transactions() to open the list. From there it taps, scrolls and types on real views and
 * checks both the screen and the stored documents. Every test relies on settle(), which polls
 * rather than waiting a fixed time, because paging, saving and bank lookups finish off the main
 * thread. Data must be seeded before transactions() starts the activity, since that helper returns
 * only once the balance or a dialog shows.
 */
package com.brirora.brirora.account

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.account.RegisterBankAccountFragment
import com.brirora.brirora.ui.account.RequestTransferFragment
import com.brirora.brirora.ui.account.SelectBankFragment
import com.brirora.brirora.ui.account.SelectBranchFragment
import com.brirora.brirora.ui.account.TransactionListFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Balance and transactions, bank account and payout request, from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class BankTest {
    /**
     * The account the payout test expects to be saved after choosing the bank, the branch, the
     * Checking type, the number and the name; the other tests seed it as already on file.
     */
    private val account = mapOf(
        "bankName" to "みずほ", "bankCode" to "0001", "branchName" to "神田", "branchCode" to "009",
        "type" to "checking", "accountNumber" to "7654321", "accountName" to "アキ"
    )

    /**
     * Returns the new user's uid, which also serves as the ID of the banks/{uid} document.
     */
    private fun user() = Host.signUp("aki@photoapp.example", nickname = "aki")

    /** The user's banks/{uid}, then from the start through home's account tab and settings to the transaction list. */
    private fun transactions(uid: String, balance: Int, account: Map<String, String>? = null): Activity {
        Host.put("banks/$uid", mapOf("bankID" to uid, "userID" to uid, "balance" to balance, "account" to account))
        val home = Host.start()
        Host.tap(home.findViewById(R.id.navAccount))
        Host.tap(Host.top(home)!!.requireView().findViewById(R.id.menuButton))
        Host.tap(text(home, home.getString(R.string.transaction_history)))
        // Either outcome ends the wait: a guest gets a dialog instead of the list, while a member
        // sees the balance formatted with grouping, e.g. 1234 shown as 1,234.
        settle { ShadowAlertDialog.getLatestAlertDialog() != null || shown(home, "%,d".format(balance)) != null }
        return home
    }

    /** Lets frames, the stand-in database and the bank-code calls (on OkHttp's threads) run until [done], 5 s at most. */
    private fun settle(done: () -> Boolean) {
        // Each round checks first, so a condition that is already true returns at once; 100 rounds
        // of a 50 ms sleep give the 5 s bound, and the final assert turns a timeout into a
        // failure.
        repeat(100) { if (done()) return; Thread.sleep(50); Host.idle(20) }
        assertTrue("timed out", done())
    }

    private fun settleOn(activity: Activity, screen: Class<*>) = settle { top(activity) == screen }

    /**
     * Flattens the tree depth-first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Picks the last match in traversal order and skips any view that isShown reports as hidden,
     * so text on a hidden screen is ignored.
     */
    private fun shown(activity: Activity, text: String) =
        views(activity.window.decorView).lastOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** What a touch on [text] reaches, once shown: the text's nearest ancestor that listens for clicks. */
    private fun text(activity: Activity, text: String): View {
        settle { shown(activity, text) != null }
        // first throws if no ancestor listens for clicks, so the test fails instead of tapping a
        // view that does nothing.
        return generateSequence(shown(activity, text)) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    private fun assertTexts(activity: Activity, texts: List<String>) =
        Host.texts(activity.window.decorView).let { assertTrue(it.toString(), it.containsAll(texts)) }

    private fun top(activity: Activity) = Host.top(activity)!!.javaClass

    @Test
    fun balanceMonthAndTransactionsWithPagingAndASaleOpeningItsPhoto() {
        val uid = user()
        Host.put("photos/p1", mapOf("photoID" to "p1", "userID" to "u2"))
        // The current month in dateKey form, so a1 counts as this month while a0, dated 200001,
        // must stay off the screen.
        val month = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
        Host.put("banks/$uid/actions/a1", mapOf("dateKey" to month, "summaryLabel" to "This month: ¥1,200"))
        Host.put("banks/$uid/actions/a0", mapOf("dateKey" to "200001", "summaryLabel" to "old month"))
        // commisionRate 0.5 is expected to show as 50.0% in the sale's row, and the photo map is
        // what lets that row open the photo.
        Host.put("banks/$uid/transactions/sale", mapOf("type" to "revenue", "licenseType" to "basic",
            "licenseSize" to "large", "commisionRate" to 0.5, "amount" to 1200,
            "photo" to mapOf("photoID" to "p1"), "createdAt" to Timestamp(2_000_000_000, 0)))
        Host.put("banks/$uid/transactions/out", mapOf("type" to "payment", "amount" to 500, "createdAt" to Timestamp(1_900_000_000, 0)))
        // This makes 24 documents in all (the sale, out, and t1 to t22), so a first page of 20
        // leaves 4 for the second; createdAt falls from the sale through out to t1 and on down to
        // t22.
        for (i in 1..22) Host.put("banks/$uid/transactions/t$i", mapOf("type" to "payment", "event" to "fee $i",
            "amount" to i, "createdAt" to Timestamp(1_800_000_000L - i, 0)))
        val home = transactions(uid, 1234)
        assertEquals(TransactionListFragment::class.java, top(home))
        val texts = Host.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1,234", "This month: ¥1,200",
            "Basic | Large | 50.0%", "+ ¥1,200", "Withdrawal", "- ¥500", "fee 1")))
        assertFalse(texts.contains("old month"))

        val list = home.findViewById<RecyclerView>(R.id.transactionListView)
        // Before any scrolling, only the first page of 20 is loaded.
        assertEquals(20, list.adapter!!.itemCount)
        // Offline the next page fails; back online, scrolling down again loads it once.
        val network = home.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setDefaultNetworkActive(false)
        list.scrollToPosition(19)
        Host.idle(100)
        // Still 20, because the load that failed while offline added nothing.
        assertEquals(20, list.adapter!!.itemCount)
        shadowOf(network).setDefaultNetworkActive(true)
        // Returning to the top first makes the next scroll to row 19 a real change of position, so
        // the end of the list is reached again.
        list.scrollToPosition(0)
        Host.idle()
        list.scrollToPosition(19)
        // 20 + 4 = 24 once the second page arrives.
        settle { list.adapter!!.itemCount == 24 }
        list.scrollToPosition(0)
        Host.tap(text(home, "+ ¥1,200"))
        assertEquals(PhotoDetailFragment::class.java, top(home))
        home.onBackPressed()
        Host.idle()
        val again = Host.top(home)!!.requireView().findViewById<RecyclerView>(R.id.transactionListView)
        // Coming back builds the list anew, so it starts again from a single page of 20.
        settle { again.adapter!!.itemCount == 20 }
    }

    @Test
    fun guestsAreAskedToSignUp() {
        // A guest still gets a bank document, but the list is replaced by a dialog.
        transactions(Host.guest(), 1000)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aPayoutThroughBankBranchAndAccount() {
        val uid = user()
        val home = transactions(uid, 1000)
        Host.tap(home.findViewById(R.id.transferButton))
        assertEquals(SelectBankFragment::class.java, top(home))
        Host.tap(text(home, "みずほ(0001)"))
        assertEquals(SelectBranchFragment::class.java, top(home))
        val branches = Host.top(home)!!.requireView().findViewById<RecyclerView>(R.id.bankListView)
        // Branches are paged too: 20 at first, then 24 after scrolling to the end.
        settle { branches.adapter!!.itemCount == 20 }
        branches.scrollToPosition(19)
        settle { branches.adapter!!.itemCount == 24 }
        branches.scrollToPosition(0)
        Host.tap(text(home, "神田(009)"))

        val register = Host.top(home) as RegisterBankAccountFragment
        // The form's text fields in layout order, leaving out the NumberPicker's own input; the
        // first two come prefilled with the bank name and with the branch name plus its code.
        val form = views(register.requireView()).filter { it is EditText && it.parent !is NumberPicker }.map { it as EditText }
        assertEquals(listOf("みずほ", "神田(009)"), form.take(2).map { it.text.toString() })
        val save = register.requireView().findViewById<View>(R.id.saveButton)
        val picker = register.requireView().findViewById<NumberPicker>(R.id.accountTypePicker)
        Host.tap(text(home, "Saving"))
        assertTrue(picker.isShown)
        // Setting value in code does not notify the listener, so the change from 0 to 1 is
        // reported by hand; tapping the picker then closes it.
        picker.value = 1
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        Host.tap(picker)
        assertFalse(picker.isShown)
        form[2].setText("7654321")
        Host.idle(20)
        // The account number alone is not enough; save stays disabled until the name is filled in
        // as well.
        assertFalse(save.isEnabled)
        form[3].setText("アキ")
        Host.idle(20)
        // Without a bank document the update fails: the error shows and the form can be sent again.
        Host.wait(Host.ref("banks/$uid").delete())
        Host.tap(save)
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(home.getString(R.string.error_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // After OK dismisses the dialog, reset clears it, so the later checks for the latest
        // dialog only see dialogs shown after this point.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        ShadowAlertDialog.reset()
        // Restoring the bank document lets the same form save on the next tap.
        Host.put("banks/$uid", mapOf("bankID" to uid, "userID" to uid, "balance" to 1000))
        Host.tap(save)
        settleOn(home, RequestTransferFragment::class.java)
        assertEquals(account, Host.get("banks/$uid").get("account"))
        // ¥750 is the balance of 1000 less a fee of 250.
        assertTexts(home, listOf("神田(009)", "Checking", "アキ", "¥750"))

        Host.tap(Host.top(home)!!.requireView().findViewById(R.id.saveButton))
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        val requests = Host.wait(FirebaseFirestore.getInstance().collection("banks").document(uid)
            .collection("transfer_requests").get()).documents
        assertEquals(1, requests.size)
        val request = requests[0]
        // Whole numbers come back from Firestore as Long, hence 750L and 250L; requestID must
        // equal the document's own ID.
        assertEquals(listOf(750L, 250L, false, uid, request.id),
            listOf(request.get("amount"), request.get("fee"), request.get("isCalculated"), request.get("userID"), request.get("requestID")))
        assertEquals("7654321", request.getString("account.accountNumber"))
        assertEquals(home.getString(R.string.done), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun accountOnFileGoesStraightToTheRequestAndEditChoosesTheBankAgain() {
        val home = transactions(user(), 1000, account)
        Host.tap(home.findViewById(R.id.transferButton))
        assertEquals(RequestTransferFragment::class.java, top(home))
        settle { shown(home, "¥750") != null }
        assertTexts(home, listOf("神田(009)", "Checking", "7654321", "アキ"))
        // On this screen photosButton acts as the edit action, which starts again at the bank
        // choice.
        Host.tap(Host.top(home)!!.requireView().findViewById(R.id.photosButton))
        assertEquals(SelectBankFragment::class.java, top(home))
    }

    @Test
    fun aBalanceUnder250DoesNothing() {
        // A balance of 249 is one below 250, so the button is disabled, and even a forced click
        // leaves the list on top.
        val home = transactions(user(), 249, account)
        val button = home.findViewById<View>(R.id.transferButton)
        assertFalse(button.isEnabled)
        button.performClick()
        Host.idle()
        assertEquals(TransactionListFragment::class.java, top(home))
    }
}
