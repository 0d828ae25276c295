/*
 * Tests the paging of BasePagingAdapter with a small adapter. Its load-more listener appends three
 * items per page up to a set number of pages and records every page requested. The list is laid
 * out in a tall window, and the main looper is idled several times. Any appended page that ends up
 * on screen can therefore trigger the next request.
 */
package com.dratelin.core.adapter

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.databinding.RowQuickFilterBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BasePagingAdapterTest {

    /** Pages of three items; the server has [pagesOnServer] pages. */
    private class PagedAdapter(private val pagesOnServer: Int) : BasePagingAdapter<PagedAdapter.ViewHolder>() {
        /**
         * The three starting items stand for page 1, so the first request is for page 2.
         */
        val items = mutableListOf("a", "b", "c")
        val pagesAsked = mutableListOf<Int>()

        init {
            setOnLoadMoreListener { page ->
                pagesAsked += page
                // Past pagesOnServer nothing is appended, which makes that request an empty page.
                if (page <= pagesOnServer) items += listOf("$page-1", "$page-2", "$page-3")
                notifyDataSetChanged()
                // Called after every request, whether items were appended or not.
                finishLoading()
            }
        }

        override fun getViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowQuickFilterBinding.inflate(inflater!!, parent, false))

        override fun getItemsCount() = items.size

        inner class ViewHolder(binding: RowQuickFilterBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                getBinding<RowQuickFilterBinding>()?.text = items[position]
            }
        }
    }

    private fun showList(adapter: PagedAdapter): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        activity.setContentView(recyclerView)
        return recyclerView
    }

    /**
     * Five rounds of measure, layout and idling leave room for chained page requests. The
     * 100000-pixel height keeps every row on screen.
     */
    private fun RecyclerView.settle() {
        repeat(5) {
            measure(0, 0)
            layout(0, 0, 1000, 100000)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun asksForTheNextPageWhenTheLastRowIsShown() {
        val adapter = PagedAdapter(pagesOnServer = 2)
        showList(adapter).settle()

        // With two pages on the server, page 2 brings the count to 6 and page 3 comes back empty.
        // No page 4 is requested.
        assertEquals(listOf(2, 3), adapter.pagesAsked)
        assertEquals(6, adapter.itemsCount)
    }

    @Test
    fun anEmptyPageEndsThePagingUntilItIsReset() {
        val adapter = PagedAdapter(pagesOnServer = 1)
        val recyclerView = showList(adapter)
        recyclerView.settle()
        assertEquals(listOf(2), adapter.pagesAsked)

        // After resetPaging, the same page 2 is requested again.
        adapter.resetPaging()
        adapter.notifyDataSetChanged()
        recyclerView.settle()

        assertEquals(listOf(2, 2), adapter.pagesAsked)
    }
}
