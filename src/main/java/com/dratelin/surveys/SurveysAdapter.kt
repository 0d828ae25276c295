/*
 * Lists the surveys held by SurveysViewModel, reading the row count from the view model on each
 * call. Each row's binding gets the survey at its position and applies it at once, so a recycled
 * row shows its new survey before it is drawn. A null survey clears the row's texts.
 */
package com.dratelin.surveys

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.surveys.databinding.RowSurveyBinding

class SurveysAdapter(private val viewModel: SurveysViewModel) : BaseAdapter<SurveysAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowSurveyBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getSurveysCount()

    inner class ViewHolder(binding: RowSurveyBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowSurveyBinding).surveyItem = viewModel.getSurvey(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
