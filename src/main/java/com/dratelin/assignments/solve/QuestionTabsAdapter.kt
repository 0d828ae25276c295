package com.dratelin.assignments.solve

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.data.models.assignments.QuestionDraft

class QuestionTabsAdapter(
    fragment: Fragment,
    private val viewModel: SolveAssignmentViewModel
) : FragmentStateAdapter(fragment) {

    /**
     * The fragment created for each page, by position.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        return viewModel.questionCount
    }

    override fun createFragment(position: Int): Fragment {
        val data = viewModel.getQuestionType(position)
        // A page built again after ViewPager2 dropped it starts from the answers given on the
        // dropped page, which come after (and so win over) the drafts loaded when solving began.
        val drafts = ArrayList(viewModel.draftQuestions)
        getFragment(position)?.getAnswer()?.forEach { (questionId, answer) -> drafts.add(QuestionDraft(questionId, answer)) }
        // className must name a Fragment with a no-argument constructor, which is called by
        // reflection.
        return (data.className.newInstance() as Fragment).apply {
            fragments[position] = this
            this.arguments = bundleOf(
                "question" to viewModel.getQuestion(position),
                "settings" to viewModel.settings,
                "assignment" to viewModel.assignment,
                "saveQuestionNumber" to position + 1,
                "submitQuestionNumber" to viewModel.getQuestionNumber(position),
                "questionAnswer" to drafts
            )
        }
    }

    /**
     * To get the current fragment as per the position of the viewPager.
     * */
    fun getFragment(position: Int): BaseQuestionTypeFragment? {
        // Returns null if nothing has been created for this page or it is not a
        // BaseQuestionTypeFragment.
        return fragments[position] as? BaseQuestionTypeFragment
    }
}
