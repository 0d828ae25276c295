/*
 * Drives the solving of one assignment, one ViewPager2 page per question, with a RecyclerView
 * strip of question numbers. onQuestionSelected keeps the counter, hint icon, buttons, stored
 * resume page and timer in step with the current page. Next saves the page's answers and advances,
 * or advances directly; on the last page it gathers every page's answers and submits them. A timer
 * running out acts as pressing Next. View references and adapters live only between onViewCreated
 * and onDestroyView.
 */
package com.dratelin.assignments.solve

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBinding
import com.dratelin.assignments.solve.response.AnswerResponseBottomSheetFragment
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import java.util.Locale
import javax.inject.Inject

/**
 * Solving an assignment: one page a question, the answers of each question saved as a draft when
 * moving on, all of them submitted from the last page. Solving resumes at the last page reached;
 * a timed assignment moves on by itself when a question's time is up.
 */
@Screen("Solve Assignment")
class SolveAssignmentFragment : BaseBindingFragment() {

    override val layoutId = R.layout.fragment_slove_assignment

    @Inject
    lateinit var viewModel: SolveAssignmentViewModel

    private var tabsAdapter: QuestionTabsAdapter? = null
    private var questionsAdapter: QuestionsAdapter? = null
    private var timer: CountDownTimer? = null

    private var viewPager: ViewPager2? = null
    private var recyclerViewQuestions: RecyclerView? = null
    private var textViewCounter: TextView? = null
    private var textViewTimer: TextView? = null
    private var imageViewHint: ImageView? = null
    private var buttonPrevious: Button? = null
    private var buttonNext: Button? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    /**
     * This single instance is kept in a field so that the exact callback registered in
     * initQuestions can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onQuestionSelected(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be injected by now or the lateinit read throws. As an observer, it
        // follows the fragment's lifecycle rather than the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are found before initListeners attaches to them; a missing id leaves the field
        // null and its listener unset.
        findViews()
        initListeners()
        // The view model's missed-question message is shown in the error view as a business error,
        // with the progress bar hidden.
        viewModel.missedQuestionErrorLiveData.observe(viewLifecycleOwner, Observer { message ->
            progressBar?.visibility = View.GONE
            errorView?.visibility = View.VISIBLE
            errorView?.setError(Resource.Error(NetworkException.Business(message, null)))
        })
        getQuestions()
    }

    private fun findViews() {
        viewPager = view?.findViewById(R.id.view_pager_fragment_solve_assignment)
        recyclerViewQuestions = view?.findViewById(R.id.recycler_view_fragment_solve_assignment_questions)
        textViewCounter = view?.findViewById(R.id.text_view_fragment_solve_assignment_counter)
        textViewTimer = view?.findViewById(R.id.text_view_fragment_solve_assignment_timer)
        imageViewHint = view?.findViewById(R.id.image_view_fragment_solve_assignment_hint)
        buttonPrevious = view?.findViewById(R.id.button_fragment_solve_assignment_previous)
        buttonNext = view?.findViewById(R.id.button_fragment_solve_assignment_next)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_solve_assignment)
        errorView = view?.findViewById(R.id.error_view_fragment_solve_assignment)
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            errorView?.visibility = View.GONE
            getQuestions()
        }
        buttonNext?.setOnClickListener { onNextClicked() }
        // Previous is only visible past page 0, so this index stays at 0 or above.
        buttonPrevious?.setOnClickListener { viewPager?.let { it.currentItem = it.currentItem - 1 } }
        imageViewHint?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_hint_dialog)
                .setMessage(viewModel.getHint(viewPager?.currentItem ?: 0))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun getQuestions() {
        // Only Success builds the pages; an Error does nothing in this observer.
        viewModel.getQuestions().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> initQuestions()
                is Resource.Error -> Unit
            }
        })
    }

    private fun initQuestions() {
        bind<FragmentSloveAssignmentBinding> { it?.settings = viewModel.settings }
        questionsAdapter = QuestionsAdapter(viewModel).apply {
            setOnItemClickListener { _, position ->
                if (viewModel.canNavigateBetweenQuestions()) {
                    viewPager?.currentItem = position
                }
            }
        }
        recyclerViewQuestions?.adapter = questionsAdapter
        tabsAdapter = QuestionTabsAdapter(this, viewModel)
        viewPager?.adapter = tabsAdapter
        // Swipes are blocked under the same rule, which leaves Next, the timer and, where allowed,
        // Previous to move between pages.
        viewPager?.isUserInputEnabled = viewModel.canNavigateBetweenQuestions()
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        // Resumes at the stored page, clamped into range: a stored 7 with 5 questions opens page
        // 4, and no record opens page 0. coerceIn throws when questionCount is 0.
        val lastQuestion = (viewModel.lastQuestion?.questionNumber ?: 0).coerceIn(0, viewModel.questionCount - 1)
        viewPager?.setCurrentItem(lastQuestion, false)
        // setCurrentItem dispatches no page change when the pager already shows that item, so the
        // page state is set here explicitly. Otherwise this runs twice and the timer simply
        // restarts.
        onQuestionSelected(lastQuestion)
    }

    private fun onQuestionSelected(position: Int) {
        val isLastQuestion = position == viewModel.questionCount - 1
        questionsAdapter?.setSelectedPosition(position)
        textViewCounter?.text = viewModel.getQuestionCounter(position)
        imageViewHint?.visibility =
            if (viewModel.canShowHint() && viewModel.getHint(position) != null) View.VISIBLE else View.GONE
        buttonPrevious?.visibility =
            if (viewModel.canNavigateBetweenQuestions() && position > 0) View.VISIBLE else View.GONE
        buttonNext?.setText(if (isLastQuestion) R.string.button_fragment_solve_assignment_submit else R.string.button_fragment_solve_assignment_next)
        // Each selection stores the page, so leaving mid-assignment resumes here on a later visit
        // until submitAnswers removes the record.
        viewModel.insertLastQuestion(UserLastQuestion(viewModel.assignment?.id.toString(), position))
        // Every page change restarts the timer, so no countdown carries across pages.
        startTimer()
    }

    /**
     * Counts the question's time down, when the assignment gives each question a time, and moves
     * on when it is up.
     */
    private fun startTimer() {
        // Cancelling first keeps at most one timer alive, so an older countdown can't fire
        // onNextClicked for a page already left.
        timer?.cancel()
        viewModel.resetQuestionTimeLeft()
        // Zero, a negative value or missing settings mean no time limit, and no timer starts.
        val seconds = viewModel.settings?.questionTimeLeft ?: 0
        if (seconds <= 0) {
            return
        }
        // seconds is a Long, so seconds * 1000 gives milliseconds without Int overflow, with one
        // tick each second.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                viewModel.settings?.questionTimeLeft = secondsLeft
                // With 75 000 ms left, secondsLeft is 75, shown as 01:15. Locale.ENGLISH keeps the
                // digits ASCII whatever the device locale.
                textViewTimer?.text = String.format(Locale.ENGLISH, "%02d:%02d", secondsLeft / 60, secondsLeft % 60)
            }

            override fun onFinish() {
                // Time running out acts as pressing Next: it saves and advances, moves on, or
                // submits on the last page.
                onNextClicked()
            }
        }.start()
    }

    private fun onNextClicked() {
        val position = viewPager?.currentItem ?: return
        when {
            // The last page always submits, even when per-page saving is on, so its answers go
            // only with the full submission.
            position == viewModel.questionCount - 1 -> submitAnswers()
            viewModel.canSaveAnswers() -> saveAnswers(position)
            else -> viewPager?.currentItem = position + 1
        }
    }

    private fun saveAnswers(position: Int) {
        viewModel.saveAnswers(tabsAdapter?.getFragment(position)?.getAnswers()).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> showLoading(resource.show)
                is Resource.Success<*> -> {
                    val isCorrectAnswer = resource.element<BaseWrapper<Boolean>>()?.data
                    // The correctness sheet needs both permission and a value in the result, and
                    // the page advances either way. An Error only shows a toast and stays on the
                    // page.
                    if (viewModel.canShowResponse() && isCorrectAnswer != null) {
                        AnswerResponseBottomSheetFragment.show(childFragmentManager, viewModel.getResponse(position, isCorrectAnswer))
                    }
                    viewPager?.currentItem = position + 1
                }
                is Resource.Error -> showError(resource)
            }
        })
    }

    private fun submitAnswers() {
        // Stops the countdown so that its onFinish can't start a second submission while this one
        // runs.
        timer?.cancel()
        // Builds one entry per question in order, with null for any page whose fragment or answers
        // aren't available.
        val answers = (0 until viewModel.questionCount).map { tabsAdapter?.getFragment(it)?.getAnswers() }
        viewModel.submitAnswers(answers).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> showLoading(resource.show)
                is Resource.Success<*> -> {
                    // Drops the stored page, so initQuestions falls back to page 0 when none is
                    // found.
                    viewModel.deleteLastQuestion()
                    Toast.makeText(requireContext(), R.string.message_fragment_solve_assignment_submitted, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }
                is Resource.Error -> showError(resource)
            }
        })
    }

    private fun showLoading(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        // Next is disabled while a request runs, so taps can't start a second save or submit.
        buttonNext?.isEnabled = !show
    }

    private fun showError(resource: Resource.Error) {
        Toast.makeText(
            requireContext(),
            requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        timer?.cancel()
        // The callback is unregistered while the pager is still reachable, before its reference is
        // cleared.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // The fragment can outlive its view, so every view and adapter reference is dropped here.
        // onViewCreated and initQuestions rebuild them.
        viewPager = null
        recyclerViewQuestions = null
        textViewCounter = null
        textViewTimer = null
        imageViewHint = null
        buttonPrevious = null
        buttonNext = null
        progressBar = null
        errorView = null
        tabsAdapter = null
        questionsAdapter = null
        super.onDestroyView()
    }
}
