/*
 * Drives a feedback dialog: on creation it loads the feedback configuration, finds the action for
 * the input's event id and publishes translated texts as a FeedbackDialogState, or a state with
 * only loadingError set if any step throws. The UI reads uiStateFlow and freeText and calls back
 * when a rating is picked, the comment field is shown, text changes, or submit or ask-later is
 * pressed. Each path rewrites the state through updateState, reports analytics through trackEvent
 * and signals the end with a Unit on eventFlow. Submit relies on init having loaded the
 * configuration and on a rating having been picked.
 */
package feedback.dialog

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.editor.ScopeHelper
import app.feedback2.FeedbackEvent
import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.model.FeedbackConfiguration
import com.brisavia.feedback.domain.model.FeedbackOption
import com.brisavia.feedback.domain.usecase.AskMeLaterUseCase
import com.brisavia.feedback.domain.usecase.SubmitFeedbackUseCase
import feedback.FeedbackModule
import feedback.providers.AnalyticsTracker
import feedback.providers.TranslationsSource
import feedback.input.FeedbackInput
import feedback.input.eventId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FeedbackDialogViewModel(
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val askMeLaterUseCase: AskMeLaterUseCase,
    private val configurationManager: ConfigurationManager,
    private val translationProvider: TranslationsSource,
    private val analyticsProvider: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Builds the model from FeedbackModule's members; settingsProvider must already be set
         * there, since the !! throws when the factory runs otherwise.
         */
        val factory = viewModelFactory {
            initializer {
                val module = FeedbackModule
                FeedbackDialogViewModel(
                    submitFeedbackUseCase = module.submitFeedbackUseCase,
                    askMeLaterUseCase = module.askMeLaterUseCase,
                    configurationManager = module.configurationManager,
                    translationProvider = module.settingsProvider!!,
                    analyticsProvider = module.analyticsProvider,
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }

    /**
     * Read from the saved state under the key "FeedbackInput"; without it construction fails with
     * an IllegalStateException carrying the message below.
     */
    private val feedbackInput: FeedbackInput = checkNotNull(savedStateHandle["FeedbackInput"]) {
        "FeedbackInput object has to be provided"
    }
    private val uiState = MutableStateFlow(FeedbackDialogState())

    /**
     * Has no replay, so an emission made while nothing collects is dropped, and while a collector
     * is present emit suspends until it is delivered.
     */
    private val uiEvents = MutableSharedFlow<Unit>()

    val uiStateFlow = uiState.asStateFlow()
    val eventFlow = uiEvents.asSharedFlow()

    // Text typed into the free text field
    val freeText: MutableState<String> = mutableStateOf("")

    /**
     * Assigned in init once the configuration arrives; onSubmit reads it only after a successful
     * submission.
     */
    private lateinit var configuration: FeedbackConfiguration

    init {
        viewModelScope.launch {
            try {
                // A null configuration and an unknown event id both become exceptions, so they end
                // in the catch below.
                val config = configurationManager.getConfiguration()
                    ?: error("No configuration was provided")
                configuration = config
                val action = config.getAction(feedbackInput.eventId) ?: error("No action was found")

                // Keys set on the action take priority, and the configuration's dialog-wide keys
                // are the fallback.
                val title = action.dialogTitleTk ?: config.dialogTitleTk
                val subTitle = action.dialogSubtitleTk ?: config.dialogSubtitleTk

                updateState {
                    // Replaces any previous state entirely; submit starts disabled, with no rating
                    // chosen and no comment field.
                    FeedbackDialogState(
                        title = translationProvider.translate(title),
                        subtitle = translationProvider.translate(subTitle),
                        commentPlaceholder = translationProvider.translate("feedback_free_text_placeholder"),
                        buttons = FeedbackButtons(
                            submitText = translationProvider.translate("feedback_submit_title"),
                            askMeLaterText = translationProvider.translate("feedback_ask_later_title"),
                            isSubmitEnabled = false,
                            isSubmitDelayed = false
                        ),
                        currentQuestion = SatisfactionModel.Satisfaction(
                            title = translationProvider.translate(action.questionTk),
                            selected = null,
                            hasCommentField = false
                        )
                    )
                }
                // Sent only after the state above is published, so a failed load reports no
                // display event.
                trackEvent(FeedbackEvent.DialogDisplayed)
            } catch (e: Throwable) {
                Log.e("Feedback", e.localizedMessage, e)
                // Any failure, including one thrown by translate, discards the texts and leaves
                // only the error flag.
                updateState { FeedbackDialogState(loadingError = true) }
            }
        }
    }

    /**
     * Maps the picked sentiment onto the domain option, for example NEUTRAL gives
     * FeedbackOption.NEUTRAL; with nothing picked the result is null.
     */
    private fun mapFeedbackOption(satisfaction: SatisfactionModel.Satisfaction) =
        when (satisfaction.selected) {
            Sentiment.POSITIVE -> FeedbackOption.HAPPY
            Sentiment.NEUTRAL -> FeedbackOption.NEUTRAL
            Sentiment.NEGATIVE -> FeedbackOption.SAD
            null -> null
        }

    /**
     * True only while the question is a Satisfaction whose isFreeTextVisible is true; a completed
     * or null question gives false.
     */
    fun isFreeTextEnabled() =
        (uiState.value.currentQuestion as? SatisfactionModel.Satisfaction)?.let { it.isFreeTextVisible } == true

    fun onAskMeLater(scope: CoroutineScope, shouldTrack: Boolean = true) {
        // The event name depends on whether the free text field is visible at the click, not on
        // whether any text was typed.
        if (shouldTrack) {
            if (isFreeTextEnabled()) {
                trackEvent(FeedbackEvent.AskMeLaterFreeText)
            } else {
                trackEvent(FeedbackEvent.AskMeLaterClicked)
            }
        }
        // Runs on the IO dispatcher within the caller's scope; if the question is no longer a
        // Satisfaction, nothing is saved or emitted.
        scope.launch(Dispatchers.IO) {
            val currentRating = uiState.value.currentQuestion
            if (currentRating !is SatisfactionModel.Satisfaction) return@launch

            val result =
                askMeLaterUseCase.run(
                    AskMeLaterUseCase.Params(
                        feedbackInput,
                        mapFeedbackOption(currentRating)
                    )
                )
            // A Result takes only one of the two branches, so eventFlow gets one Unit whether the
            // use case succeeds or fails, each time emitted on the main dispatcher.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    uiEvents.emit(Unit)
                }
            }
            result.exceptionOrNull()?.let {
                Log.e("FeedbackDialogViewModel", "ask later error", it)
                withContext(Dispatchers.Main) {
                    uiEvents.emit(Unit)
                }
            }
        }
    }

    fun onSubmit(suggestion: String, scope: CoroutineScope) {
        trackEvent(FeedbackEvent.FeedbackConfirmed)
        // Unlike onAskMeLater, this stays on the scope's own dispatcher.
        scope.launch {
            val currentRating = uiState.value.currentQuestion
            if (currentRating !is SatisfactionModel.Satisfaction) return@launch
            // Marks the buttons non-interactive and submit as delayed while the use case runs.
            updateState { currentState ->
                currentState.copy(
                    currentQuestion = currentState.currentQuestion,
                    buttons = currentState.buttons?.copy(
                        isInteractive = false,
                        isSubmitDelayed = true
                    )
                )
            }

            // A Satisfaction with nothing selected maps to null and the !! throws, so this path
            // expects a rating to have been picked.
            val result = submitFeedbackUseCase.run(
                SubmitFeedbackUseCase.Params(
                    feedbackInput, mapFeedbackOption(currentRating)!!, suggestion
                )
            )
            if (result.isSuccess) {
                val config = configuration
                // Only a positive rating turns the question into a completion carrying the
                // translated rate text and the store label; neutral and negative ratings emit on
                // eventFlow instead.
                if (currentRating.selected == Sentiment.POSITIVE) {
                    updateState { currentState ->
                        currentState.copy(
                            currentQuestion = SatisfactionModel.FeedbackCompleted(
                                translationProvider.translate(config.actionRateTk),
                                config.storeFeedbackLabel
                            )
                        )
                    }
                } else {
                    uiEvents.emit(Unit)
                }
            } else {
                // Keeps the question, makes the buttons interactive again with the delay cleared,
                // and sets the translated error message.
                updateState { currentState ->
                    currentState.copy(
                        currentQuestion = currentState.currentQuestion,
                        buttons = currentState.buttons?.copy(
                            errorMessage = translationProvider.translate(Keys.FEEDBACK_FULL_STAR_NEGATIVE_TEXT),
                            isInteractive = true,
                            isSubmitDelayed = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Delegates to UpdateSelectedOptionState, which records the sentiment and enables submit with
     * the delay flag set.
     */
    fun onOptionSelected(option: Sentiment) {
        updateState(UpdateSelectedOptionState(option))
    }

    /**
     * Clears the delay that selecting a rating set, leaving submit enabled.
     */
    fun onCommentDisplayed() {
        updateState { currentState ->
            currentState.copy(
                buttons = currentState.buttons?.copy(
                    isSubmitEnabled = true,
                    isSubmitDelayed = false
                )
            )
        }
    }

    /**
     * Replaces the whole value in one assignment; the transform receives the state as it is at the
     * call.
     */
    private fun updateState(transform: (FeedbackDialogState) -> FeedbackDialogState) {
        uiState.value = transform(uiState.value)
    }

    private fun trackEvent(event: FeedbackEvent) {
        // Each event is launched in a scope created per call by ScopeHelper, not in
        // viewModelScope.
        ScopeHelper.createDefaultScope().launch {
            val eventName = event.getActionId()
            // A missing stock number is sent as an empty string and the inspection id as its
            // toString text.
            analyticsProvider.track(
                eventName, mapOf(
                    "event_id" to feedbackInput.eventId,
                    "inspection_id" to feedbackInput.inspectionId.toString(),
                    "stock_number" to (feedbackInput.stockNumber ?: ""),
                    "label" to "Feedback",
                )
            )
        }
    }

    /**
     * A rating picked in the dialog: the question turns to its comment field, whose display then lets submit
     * be pressed (onCommentDisplayed).
     */
    fun onEmojiClicked(type: SatisfactionType) {
        onOptionSelected(type)
        // Runs after the selection update, so the copy keeps the new selection and only adds the
        // comment field; a question of any other kind becomes null.
        updateState { currentState ->
            currentState.copy(
                currentQuestion = (currentState.currentQuestion as? SatisfactionModel.Satisfaction)?.copy(hasCommentField = true)
            )
        }
    }

    fun onCommentChanged(comment: String) {
        // Kept in Compose state apart from uiState; onSubmitClick passes its value at the moment
        // submit is pressed.
        freeText.value = comment
    }

    fun onSubmitClick() = onSubmit(freeText.value, viewModelScope)

    /**
     * Defaults to viewModelScope with tracking on; callers may pass another scope or skip the
     * analytics event.
     */
    fun onAskLaterClick(scope: CoroutineScope = viewModelScope, shouldTrack: Boolean = true) = onAskMeLater(scope, shouldTrack)

}
