package com.dratelin.assignments.solve

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment

class QuestionTabsAdapter(
    fragment: Fragment,
    private val viewModel: SolveAssignmentViewModel
) : FragmentStateAdapter(fragment) {

    /**
     * Fragments are added in the order createFragment runs. getFragment indexes this list by that
     * order, not by the pager's page.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int {
        return viewModel.questionCount
    }

    override fun createFragment(position: Int): Fragment {
        val data = viewModel.getQuestionType(position)
        // className must name a Fragment with a no-argument constructor, which is called by
        // reflection.
        return (data.className.newInstance() as Fragment).apply {
            fragments.add(this)
            this.arguments = bundleOf(
                "question" to viewModel.getQuestion(position),
                "settings" to viewModel.settings,
                "assignment" to viewModel.assignment,
                "saveQuestionNumber" to position + 1,
                "submitQuestionNumber" to viewModel.getQuestionNumber(position),
                "questionAnswer" to ArrayList(viewModel.draftQuestions)
            )
        }
    }

    /**
     * To get the current fragment as per the position of the viewPager.
     * */
    fun getFragment(position: Int): BaseQuestionTypeFragment? {
        // Returns null if nothing has been created at this index or it is not a
        // BaseQuestionTypeFragment.
        return fragments.getOrNull(position) as? BaseQuestionTypeFragment
    }
}
