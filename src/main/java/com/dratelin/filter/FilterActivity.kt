/*
 * Shows a picker of Filterable items passed in an intent and returns the choice to the fragment
 * that launched it through activity results. start packs the array and the show-all flag into the
 * intent under a fixed request code. onCreate reads them back, puts an All row first when the flag
 * is set, and finishes with RESULT_ALL or with RESULT_OK carrying the picked item. The caller then
 * tests the result with isDone or isAll and reads the item with getSelectedFilter, all keyed on
 * the same request code and extras.
 */
package com.dratelin.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.filter.Filterable
import com.dratelin.filter.databinding.RowFilterBinding
import kotlinx.android.parcel.Parcelize

/**
 * Lists the filters it is given, with "All" first unless told otherwise, and hands the one picked
 * back to the fragment that started it ([isDone] and [getSelectedFilter], or [isAll]).
 */
class FilterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        // A missing extra gives an empty list; each element is cast to Filterable, so the array
        // may hold only Filterable parcelables.
        val filterables = intent.getParcelableArrayExtra(EXTRA_FILTERABLES).orEmpty().map { it as Filterable }
        // The flag defaults to true, so an intent without it still shows the All row.
        val items = if (intent.getBooleanExtra(EXTRA_SHOW_ALL, true)) {
            listOf(All(getString(R.string.label_filter_all))) + filterables
        } else {
            filterables
        }
        val adapter = FilterAdapter(items)
        adapter.setOnItemClickListener { _, position ->
            val filterable = items[position]
            if (filterable is All) {
                // The All answer carries no data; the caller learns of it only from the result
                // code.
                setResult(RESULT_ALL)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED, filterable))
            }
            // Closes the picker on the first pick, so the result is set once.
            finish()
        }
        findViewById<RecyclerView>(R.id.recycler_view_activity_filter).adapter = adapter
    }

    /**
     * The "All" choice.
     */
    @Parcelize
    private class All(override val filterTitle: String?) : Filterable {
        /**
         * All has no id, so it stands for no filter at all.
         */
        override val filterId: String?
            get() = null
    }

    private class FilterAdapter(private val items: List<Filterable>) : BaseAdapter<FilterAdapter.ViewHolder>() {

        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowFilterBinding.inflate(inflater!!, parent, false))

        override fun getItemsCount(): Int = items.size

        inner class ViewHolder(binding: RowFilterBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                (viewDataBinding as RowFilterBinding).filterable = items[position]
                viewDataBinding?.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * start, isDone and isAll all compare against this code, so a result with any other
         * request code matches neither check.
         */
        private const val REQUEST_CODE = 7301
        /**
         * RESULT_FIRST_USER keeps the All answer apart from RESULT_OK and RESULT_CANCELED.
         */
        private const val RESULT_ALL = Activity.RESULT_FIRST_USER
        private const val EXTRA_FILTERABLES = "filterables"
        private const val EXTRA_SELECTED = "selected"
        private const val EXTRA_SHOW_ALL = "show_all"

        /**
         * Opens the list of [filterables] (nothing when they are not loaded yet) for [fragment],
         * which gets the answer in its onActivityResult. [selected] is not marked: a row shows
         * only its filter.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            filterables: Array<Filterable>?,
            selected: Filterable? = null,
            showAll: Boolean = true
        ) {
            // Returning here means no activity opens and no result ever comes back.
            filterables ?: return
            val intent = Intent(fragment.requireContext(), FilterActivity::class.java)
                .putExtra(EXTRA_FILTERABLES, filterables)
                .putExtra(EXTRA_SHOW_ALL, showAll)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * A back press gives RESULT_CANCELED and null data, so both this check and isAll are
         * false.
         */
        @JvmStatic
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null

        @JvmStatic
        fun isAll(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == REQUEST_CODE && resultCode == RESULT_ALL

        /**
         * Null data or an intent without the selected extra, such as the All result, gives null.
         */
        @JvmStatic
        fun getSelectedFilter(data: Intent?): Filterable? = data?.getParcelableExtra(EXTRA_SELECTED)
    }
}
