/*
 * Checks the points screen end to end: the balance and exchange items load from the back end, an
 * exchange the balance covers spends it, and one it does not cover is refused. The check-in posted
 * first gives a balance of 10, exactly the price of the first item, so one exchange brings the
 * balance to 0 and a second one must fail. Toasts are read from ShadowToast's latest custom view,
 * since the app shows its toasts through a TextView view.
 */
package com.tordevia.goods.point

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemPointExchangeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The points screen: FbwPointsActivity shows the user's balance and the exchange items as the back end holds them;
 * an exchange the balance covers spends the points and shows the new balance, one it doesn't cover is refused and
 * leaves the balance as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwPointsJobTest {

    @Test
    fun theBalanceShowsAndAnExchangeSpendsIt() = GoodsSession("13800000041").use { session ->
        session.post(UrlConfig.signUrl()) // the day's check-in: 10 points

        val activity = Robolectric.buildActivity(FbwPointsActivity::class.java).setup().get()
        val credit = activity.findViewById<TextView>(R.id.tv_credit)!!
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // The balance arrives with its own load, separate from the items, so each is awaited on
        // its own.
        session.waitFor("the balance") { credit.text.toString() == "10" }
        session.waitFor("the exchange items") { (list.adapter as BindingAdapter).models.orEmpty().size == 2 }
        // Idling lets the RecyclerView bind the two items so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle()
        val row = DataBindingUtil.getBinding<ItemPointExchangeBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("合同下载券", row.tvName.text.toString())
        // The item costs 10 points, the whole balance from the check-in.
        assertEquals("10积分", row.tvNum.text.toString())

        // item 1 (10 points) is exchanged at once: the balance falls to 0
        row.rtvConvert.performClick()
        // 10 minus the item's 10 leaves 0.
        session.waitFor("the exchange") { credit.text.toString() == "0" }
        session.waitFor("the toast") { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() == "兑换成功" }

        // again, with nothing left: refused, the balance stays (tapped past the fast-click guard: while waiting, the sandbox
        // clock the guard reads moves on only by the animation frames drawn, fewer the faster the machine)
        shadowOf(Looper.getMainLooper()).idle()
        session.tap(DataBindingUtil.getBinding<ItemPointExchangeBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rtvConvert)
        session.waitFor("the refusal") { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() == "积分不足" }
        // The balance text stays 0 after the refusal, so the refused exchange spent nothing.
        assertEquals("0", credit.text.toString())
    }
}
