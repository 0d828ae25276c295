/*
 * RecyclerView adapter for the attendance list, with one row per student and four status radio
 * buttons per row. A click asks the view model to change that student's status and observes the
 * returned LiveData. Loading values show or hide one shared progress dialog, and errors show a
 * toast. Row data and the item count both come from the view model.
 */
package com.dratelin.attendance.teacher

import android.app.ProgressDialog
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.attendance.R
import com.dratelin.attendance.databinding.RowTakeAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.Resource

class TakeAttendanceStudentsAdapter(
    private val viewModel: TakeAttendanceViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BasePagingAdapter<TakeAttendanceStudentsAdapter.ViewHolder>() {

    /**
     * One dialog is shared by every row, so overlapping requests show and dismiss the same
     * instance.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The dialog is created here, on attachment, rather than in the constructor, because it
        // needs the context the base adapter provides.
        initProgressDialog()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(context?.getString(R.string.please_wait))
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowTakeAttendanceBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.itemsCount
    }

    inner class ViewHolder(binding: RowTakeAttendanceBinding) : BaseBindingViewHolder(binding) {

        private val radioButtonPresent =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_present)
        private val radioButtonAbsent =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_absent)
        private val radioButtonLate =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_late)
        private val radioButtonExcused =
            itemView.findViewById<RadioButton>(R.id.radio_button_row_take_attendance_excused)

        /**
         * Listeners are set again on every bind, so a recycled row replaces the previous student's
         * handlers.
         */
        override fun bind(position: Int) {
            radioButtonPresent?.setOnClickListener {
                // adapterPosition is read at click time, not the bound position, so the status
                // goes to the row's current item.
                changeStatus(viewModel.changeStatus(adapterPosition, AbsenceStatus.PRESENT))
            }
            radioButtonAbsent?.setOnClickListener {
                changeStatus(viewModel.changeStatus(adapterPosition, AbsenceStatus.ABSENT))
            }
            radioButtonLate?.setOnClickListener {
                changeStatus(viewModel.changeStatus(adapterPosition, AbsenceStatus.LATE))
            }
            radioButtonExcused?.setOnClickListener {
                changeStatus(viewModel.changeStatus(adapterPosition, AbsenceStatus.EXCUSED))
            }

            (viewDataBinding as RowTakeAttendanceBinding).apply {
                // The bound position is used here because binding happens for exactly this
                // position.
                user = viewModel.getStudent(position)
                courseName = viewModel.courseName
            }
            // Bindings are applied at once, so a recycled row does not briefly show the previous
            // student.
            viewDataBinding?.executePendingBindings()
        }

        fun changeStatus(liveData: LiveData<Resource>) {
            // Each click adds a new observer tied to lifecycleOwner, which removes itself once
            // loading ends.
            lateinit var observer: Observer<Resource>
            // lateinit lets the lambda reference its own observer so it can remove itself.
            observer = Observer {
                handleResource(it)
                // The observer is removed only on a Loading value with show false, so a stream
                // that never emits one keeps it attached until lifecycleOwner is destroyed.
                if (it is Resource.Loading && !it.show) liveData.removeObserver(observer)
            }
            liveData.observe(lifecycleOwner, observer)
        }

        private fun handleResource(it: Resource?) {
            // Success values are ignored here; the row shows no change beyond the radio button the
            // user already checked.
            when (it) {
                is Resource.Loading -> handleLoadingResource(it)
                is Resource.Error -> handleErrorResource(it)
                else -> {}
            }
        }

        private fun handleLoadingResource(loading: Resource.Loading) {
            if (loading.show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        private fun handleErrorResource(error: Resource.Error) {
            // The toast shows the message of the wrapped exception, which may be null for business
            // errors without a message.
            Toast.makeText(context, error.error.message, Toast.LENGTH_LONG).show()
        }
    }
}
