/*
 * Serves the picker's rows from AddBehaviourViewModel, so its count and items follow whatever list
 * the view model holds at the time.
 */
package com.calrolix.behaviours.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.calrolix.behaviours.databinding.RowStudentBinding

/**
 * The rows (row_student) of the add screen's student picker.
 */
class StudentsAdapter(private val viewModel: AddBehaviourViewModel) : BaseAdapter() {

    override fun getCount(): Int = viewModel.getStudentsCount()

    override fun getItem(position: Int) = viewModel.getStudent(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound through the binding already on it; a new row is inflated
        // without attaching to parent, which the list does itself.
        val binding = convertView?.let { DataBindingUtil.getBinding<RowStudentBinding>(it) }
            ?: RowStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.user = getItem(position)
        binding.executePendingBindings()
        return binding.root
    }
}
