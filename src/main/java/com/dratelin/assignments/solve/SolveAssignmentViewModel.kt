/*
 * Loads an assignment's questions, its settings and any saved draft answers, then serves them by
 * list position to a screen that solves the assignment. getQuestions must finish before the
 * position-based getters are used, because it fills the question list and the settings that those
 * getters read. Network results go through a Resource wrapper: a success flag or a listed "empty"
 * message counts as success, another message becomes a business error, and a thrown exception
 * becomes a request error. Saving, submitting and the stored last question each go through the
 * repository, and each LiveData-returning call emits Loading(true), then its outcome, then
 * Loading(false).
 */
package com.dratelin.assignments.solve

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SolveAssignmentViewModel(
    private val assignmentsRepository: AssignmentsRepository,
    val assignment: Assignment?
) : BaseViewModel(), LifecycleObserver {

    /**
     * Set only by getQuestions; until then every settings-based check falls back to its null
     * default.
     */
    private var assignmentSettings: AssignmentSettings? = null
    /**
     * Filled in the background after ON_CREATE, so reading lastQuestion right after creation may
     * still give null.
     */
    private var userLastQuestion: UserLastQuestion? = null
    private val questions = arrayListOf<Question>()
    /**
     * Drafts are appended on each getQuestions call and never cleared here.
     */
    val draftQuestions: MutableList<QuestionDraft> = arrayListOf()

    /**
     * Receives the message of a failed question load, which getQuestions reports here and not
     * through its own LiveData.
     */
    val missedQuestionErrorLiveData = MutableLiveData<String>()
    val settings: AssignmentSettings? get() = assignmentSettings
    val lastQuestion: UserLastQuestion? get() = userLastQuestion

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The last question is looked up by the string form of the assignment id, and only the
        // first value of the flow is kept.
        viewModelScope.launch(Dispatchers.IO) {
            userLastQuestion = assignmentsRepository.getLastQuestion(assignment?.id.toString()).first()
        }
    }

    fun getQuestions(): LiveData<Resource> {
        return liveData {

            emit(Resource.Loading(true))

            // Questions already carried by the assignment skip the network call; the wrapper built
            // from them sets only the question list.
            val questionsWrapper: BaseWrapper<QuestionsWrapper>? = if (assignment?.questions?.isNotEmpty() == true) {
                BaseWrapper(data = QuestionsWrapper(assignmentQuestions = assignment.questions))
            } else {
                val questionResponse = try {
                    val response = assignmentsRepository.getQuestions(assignment)
                    // A missing-data message counts as success, so an assignment with no questions
                    // loads as an empty list and not as an error.
                    if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                        Resource.Success(response)
                    } else {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    }
                } catch (error: Exception) {
                    Resource.Error(error.getRequestException())
                }

                // On error the block returns early, so neither Success nor Loading(false) is
                // emitted; the liveData builder runs on the main thread by default, which allows
                // setting value directly.
                if (questionResponse is Resource.Error) {
                    missedQuestionErrorLiveData.value = questionResponse.error.message
                    return@liveData
                } else {
                    questionResponse.element<BaseWrapper<QuestionsWrapper>>()
                }
            }

            assignmentSettings = questionsWrapper?.data?.assignmentSettings
            // Each call replaces the questions of an earlier load.
            questions.clear()
            questions.addAll(questionsWrapper?.data?.assignmentQuestions ?: listOf())

            // Without a submission id the draft is requested with an empty id; with one, the draft
            // of that submission is fetched.
            val draftResponse: BaseWrapper<List<QuestionDraft>>? = if (assignmentSettings?.submissionId == null) {
                try {
                    val response = assignmentsRepository.getDraft(assignment?.id, "")
                    if (response.success == true || response.message == "No Results" ||
                        response.message == "Not found" || response.message == "غير موجود") {
                        Resource.Success(response)
                    } else {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    }
                } catch (error: Exception) {
                    Resource.Error(error.getRequestException())
                }
            } else {
                try {
                    val response = assignmentsRepository.getDraft(assignment?.id, assignmentSettings?.submissionId)
                    if (response.success == true || response.message == "No Results" ||
                        response.message == "Not found" || response.message == "غير موجود") {
                        Resource.Success(response)
                    } else {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    }
                } catch (error: Exception) {
                    Resource.Error(error.getRequestException())
                }
            }.element()
            draftQuestions.addAll(draftResponse?.data ?: listOf())

            emit(Resource.Success(questionsWrapper))
            emit(Resource.Loading(false))
        }
    }

    /**
     * Never below 1, so an empty list still yields one page: 0 questions gives 1, 5 gives 5.
     */
    val questionCount get() = if (questions.size >= 1) questions.size else 1
    fun getQuestionType(position: Int) = questions[position].type

    /**
     * Position is zero-based against the total from settings, so position 2 with questionsNumber
     * 10 gives "3/10".
     */
    fun getQuestionCounter(position: Int) = "${position + 1}/${assignmentSettings?.questionsNumber}"

    fun getQuestion(position: Int): Question {
        return questions[position]
    }

    fun saveAnswers(data: Map<String, Any?>?): LiveData<Resource> {
        return liveData {
            emit(Resource.Loading(true))

            val response = try {
                val saveAnswers = assignmentsRepository.saveAnswers(data)
                if (saveAnswers.success == true || saveAnswers.message == "No Results") {
                    Resource.Success(saveAnswers)
                } else {
                    Resource.Error(NetworkException.Business(saveAnswers.message, saveAnswers.code))
                }
            } catch (error: Exception) {
                Resource.Error(error.getRequestException())
            }

            // When navigation between questions is off, the answers are sent a second time; the
            // emitted result is still that of the first call.
            if (assignmentSettings?.canNavigateBetweenQuestions() == false) {
                try {
                    val saveAnswers = assignmentsRepository.saveAnswers(data)
                    if (saveAnswers.success == true || saveAnswers.message == "No Results") {
                        Resource.Success(saveAnswers)
                    } else {
                        Resource.Error(NetworkException.Business(saveAnswers.message, saveAnswers.code))
                    }
                } catch (error: Exception) {
                    Resource.Error(error.getRequestException())
                }
            }

            emit(response)
            emit(Resource.Loading(false))
        }
    }

    fun submitAnswers(allQuestionsData: List<Map<String, Any?>?>): LiveData<Resource> {
        // Runs on the IO dispatcher, so the map merge and the network call stay off the main
        // thread.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))

            val data = getData(allQuestionsData)

            val response = try {
                val submitAnswers = assignmentsRepository.submitAnswers(data)
                if (submitAnswers.success == true || submitAnswers.message == "No Results") {
                    Resource.Success(submitAnswers)
                } else {
                    Resource.Error(NetworkException.Business(submitAnswers.message, submitAnswers.code))
                }
            } catch (error: Exception) {
                Resource.Error(error.getRequestException())
            }

            emit(response)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Flattens per-question maps into one request map; a null map is skipped and a key seen again
     * keeps the later value, so [{a=1}, {a=2, b=3}] gives {a=2, b=3}.
     */
    private fun getData(allQuestionsData: List<Map<String, Any?>?>): Map<String, Any?> {
        val data = mutableMapOf<String, Any?>()

        allQuestionsData.forEach { questionData ->
            questionData?.forEach {
                data[it.key] = it.value
            }
        }

        return data
    }

    fun canShowResponse(): Boolean {
        return assignmentSettings?.showResponses == true
    }

    fun getResponse(adapterPosition: Int, isCorrectAnswer: Boolean): String? {
        return if (isCorrectAnswer) {
            // Assumes adapterPosition indexes the loaded question list; an index outside it
            // throws.
            questions[adapterPosition].correctAnswerResponse
        } else {
            questions[adapterPosition].wrongAnswerResponse
        }
    }

    /**
     * With no settings loaded, navigation is allowed.
     */
    fun canNavigateBetweenQuestions() = assignmentSettings?.canNavigateBetweenQuestions() ?: true

    fun canSaveAnswers(): Boolean {
        // False when settings are missing, or when questions have no time (questionTime 0) and
        // responses are hidden; true otherwise.
        return assignmentSettings != null &&
            !(assignmentSettings!!.questionTime == 0 && assignmentSettings!!.showResponses == false)
    }

    /**
     * Gives how many numbered items come before position, where a question with sub-questions
     * counts each of them and any other counts one; sizes [3, 1, 2] at position 2 give 3 + 1 = 4.
     */
    fun getQuestionNumber(position: Int): Int {
        var questionNumber = 0
        questions.forEachIndexed { index, question ->
            if (index == position) {
                return questionNumber
            }

            questionNumber += question.subQuestions?.allQuestions?.size ?: 1
        }

        // Reached only when position is past the list, giving the total count of numbered items.
        return questionNumber
    }

    fun resetQuestionTimeLeft() {
        // Restarts the countdown from the full question time; with no settings nothing changes.
        assignmentSettings?.questionTimeLeft = assignmentSettings?.questionTime?.toLong()
    }

    fun canShowHint(): Boolean {
        return assignmentSettings?.showHints == true
    }

    fun getHint(questionIndex: Int): String? {
        return questions[questionIndex].questionHint
    }

    fun insertLastQuestion(userLastQuestion: UserLastQuestion) {
        // Runs without returning a result, so callers cannot tell when the stored last question
        // has been written.
        viewModelScope.launch {
            assignmentsRepository.insertLastQuestion(userLastQuestion)
        }
    }

    fun deleteLastQuestion() {
        viewModelScope.launch {
            assignmentsRepository.deleteLastQuestion(assignment?.id.toString())
        }
    }
}
