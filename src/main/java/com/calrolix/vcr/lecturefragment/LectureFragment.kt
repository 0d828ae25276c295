/*
 * Shows a list of lectures from an injected view model, lets the user pick a timeslot and a
 * preparation for each lecture through a shared list bottom sheet, and sends the selected lectures
 * back to the caller. View-model LiveData drives the screen. The lectures resource switches
 * between the loading, error and list states. The lectures list drives the select-all control.
 * Each timeslots or preparations emission opens the bottom sheet. The lecture key, turned into a
 * string, serves as the request key for the bottom sheet's result, which is parsed back to an Int
 * and passed to the view model. The companion show registers the caller's result listener before
 * navigating here.
 */
package com.calrolix.vcr.lecturefragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.R
import com.calrolix.vcr.add.AddVcrFragmentDirections
import com.calrolix.vcr.databinding.FragmentLectureBinding
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Preparation
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.Timeslot
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Acts as the layout's LectureHandlers through data binding, so the apply and select-all clicks in
 * the layout arrive at the overrides below.
 */
class LectureFragment : BaseBindingFragment(), LectureHandlers {
    override val layoutId: Int
        get() = R.layout.fragment_lecture

    private val args by navArgs<LectureFragmentArgs>()

    @Inject
    lateinit var lectureFragmentAdapter: LectureFragmentAdapter

    @Inject
    lateinit var lectureFragmentViewModel: LectureFragmentViewModel

    private lateinit var recyclerView: RecyclerView

    private lateinit var progressBar: ProgressBar

    private lateinit var errorView: ErrorView

    private lateinit var parentListConstraintLayout: ConstraintLayout

    private lateinit var selectAllCheckBox: CheckBox

    private lateinit var selectAllTextView: TextView

    private lateinit var constraintLayoutSelectAll: ConstraintLayout

    /**
     * findViews has to run before any observer is attached, because every observer writes to the
     * lateinit views. Observing lectures comes last, once the adapter and the other listeners are
     * in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        bindData()
        setTitle()
        setupRecyclerView()
        initChangedPositionListener()
        initLecturesListener()
        initTimeslotsListeners()
        initPreparationsListeners()
        getLectures()
    }

    /**
     * If view were null, nothing would be assigned and the first observer would throw
     * UninitializedPropertyAccessException. Inside onViewCreated the view is already set.
     */
    private fun findViews() {
        view?.let {
            recyclerView = it.findViewById(R.id.fragment_lecture_recycler_view)
            progressBar = it.findViewById(R.id.fragment_lecture_progressBar)
            errorView = it.findViewById(R.id.fragment_lecture_error_view)
            parentListConstraintLayout =
                it.findViewById(R.id.fragment_lecture_constraintLayout_parent_list)
            selectAllCheckBox = it.findViewById(R.id.fragment_lecture_checkbox_select_all)
            selectAllTextView = it.findViewById(R.id.fragment_lecture_txtView_select_all)
            constraintLayoutSelectAll =
                it.findViewById(R.id.fragment_lecture_constraintLayout_select_all)
        }
    }

    private fun bindData() {
        bind<FragmentLectureBinding> {
            it?.lectureHandlers = this@LectureFragment
        }
    }

    private fun setTitle() {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.hint_fragment_edit_vcr_lectures)
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = lectureFragmentAdapter
    }

    private fun initChangedPositionListener() {
        // The emitted position is ignored, and the whole list is redrawn on each change.
        lectureFragmentViewModel.changedPosition.observe(viewLifecycleOwner) {
            lectureFragmentAdapter.notifyDataSetChanged()
        }
    }

    private fun initTimeslotsListeners() {
        lectureFragmentViewModel.timeslots.observe(viewLifecycleOwner) {
            // Only the first map entry is used. An empty map makes next() throw
            // NoSuchElementException, and a null value fails at the !! below.
            val entry = it.entries.iterator().next()
            // For example, lecture key 5 becomes request key "5", and key.toInt() in the result
            // listener turns it back into 5. Registering again with the same key replaces the
            // earlier listener.
            val requestKey = entry.key.toString()
            val headerText = getString(R.string.choose_time_slot)
            val listItems = entry.value!!.toTypedArray<Selectable>()
            // This is null when the view model has no lecture for the key or the lecture has no
            // timeslot yet, so the sheet then gets no preselected id.
            val selectedItemId = lectureFragmentViewModel.getLecture(entry.key)?.timeslot?.id
            setFragmentResultListener(requestKey) { key, bundle ->
                val result = bundle["data"] as Timeslot
                lectureFragmentViewModel.onNewTimeSlotSelected(key.toInt(), result)
            }
            findNavController().navigate(
                com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
                Bundle().apply {
                    putString("key", requestKey)
                    putString("title", headerText)
                    putParcelableArray("selectableList", listItems)
                    putString("selectedId", selectedItemId)
                }
            )
        }
    }

    private fun initPreparationsListeners() {
        // Same flow as timeslots, but the sheet offers preparations and the result is cast to
        // Preparation.
        lectureFragmentViewModel.preparations.observe(viewLifecycleOwner) {
            val entry = it.entries.iterator().next()
            val requestKey = entry.key.toString()
            val headerText = getString(R.string.choose_preparation)
            val listItems = entry.value!!.toTypedArray<Selectable>()
            val selectedItemId = lectureFragmentViewModel.getLecture(entry.key)?.preparation?.id
            setFragmentResultListener(requestKey) { key, bundle ->
                val result = bundle["data"] as Preparation
                lectureFragmentViewModel.onNewPreparationSelected(key.toInt(), result)
            }
            findNavController().navigate(
                com.dratelin.utils.R.id.listBottomSheetFragmentDirection,
                Bundle().apply {
                    putString("key", requestKey)
                    putString("title", headerText)
                    putParcelableArray("selectableList", listItems)
                    putString("selectedId", selectedItemId)
                }
            )
        }
    }

    private fun getLectures() {
        lectureFragmentViewModel.lectures.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    handleLoadingResource(resource)
                }
                is Resource.Success<*> -> {
                    // Success only hides the error view and refreshes rows. The progress bar and
                    // the list container change only when a Loading resource arrives.
                    errorView.visibility = View.GONE
                    lectureFragmentAdapter.notifyDataSetChanged()
                }
                is Resource.Error -> {
                    handleErrorResource(resource)
                }
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Loading with show set to true hides the list behind the progress bar. With show false,
        // the list is shown again.
        if (resource.show) {
            progressBar.visibility = View.VISIBLE
            parentListConstraintLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            parentListConstraintLayout.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        // Retry observes the lectures LiveData again with the same lifecycle owner.
        errorView.setOnRetryClickListener {
            getLectures()
        }
    }

    private fun initLecturesListener() {
        lectureFragmentViewModel.lecturesList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                val checked = list.all { it.selected }
                // Tag 1 means every lecture is selected, so the next click deselects all
                if (checked) {
                    constraintLayoutSelectAll.tag = 1
                    selectAllTextView.text = getString(R.string.deselect_all)
                } else {
                    constraintLayoutSelectAll.tag = 0
                    selectAllTextView.text = getString(R.string.select_all)
                }
                // For example, with three lectures of which two are selected, checked is false, so
                // the tag is 0, the text reads select all and the box is unticked.
                selectAllCheckBox.isChecked = checked
            }
        }
    }

    override fun onApplyButtonClicked() {
        // args.key is the request key the caller navigated with. show passes
        // LECTURES_FRAGMENT_REQUEST_KEY, so the result reaches the listener show registered, under
        // the DATA key.
        setFragmentResult(
            requestKey = args.key,
            result = bundleOf(DATA to lectureFragmentViewModel.selectedLectures)
        )
        findNavController().navigateUp()
    }

    override fun onSelectAllClicked(view: View) {
        // A null tag means no non-empty list has arrived yet, so it is treated like 0 and the
        // first click selects every lecture.
        val canBeChecked = view.tag == null || view.tag == 0
        when {
            canBeChecked -> {
                lectureFragmentViewModel.selectAll()
            }
            !canBeChecked -> {
                lectureFragmentViewModel.unSelectAll()
            }
        }
    }

    companion object {

        /**
         * The same key is used to write the result in onApplyButtonClicked and to read it in show.
         */
        const val DATA = "data"
        const val LECTURES_FRAGMENT_REQUEST_KEY = "lectures_fragment_request_key"

        fun show(
            fragment: Fragment,
            selectedLectures: List<Lecture>? = null,
            listener: (requestKey: String, result: Array<Lecture>) -> Unit
        ) {
            // The listener is set on the calling fragment before navigation. The unchecked cast
            // expects the result to be an Array<Lecture>.
            fragment.setFragmentResultListener(LECTURES_FRAGMENT_REQUEST_KEY) { requestKey, bundle ->
                @Suppress("UNCHECKED_CAST")
                val result = bundle[DATA] as Array<Lecture>
                listener(requestKey, result)
            }
            fragment.findNavController().navigate(
                AddVcrFragmentDirections.lecturesActionDirection(LECTURES_FRAGMENT_REQUEST_KEY).apply {
                    // A null selectedLectures gives a null argument, meaning nothing is
                    // preselected.
                    this.selectedLectures = selectedLectures?.filterNotNull()?.toTypedArray()
                }
            )
        }
    }
}
