/*
 * A bottom sheet for rejecting a guaranteed price. It renders RejectViewModel's state into a radio
 * group of reasons, a comment field, a progress bar and a confirm button, and it sends every user
 * input back as an AdditionalInfoInteractor action. Three collectors tied to the view lifecycle
 * drive the UI: the state, the submit flag, and one-shot navigation. Navigation either dismisses
 * the sheet or shows a translated message, and is cleared after each use. The companion's
 * rejectModule supplies the view model with the session's params.
 */
package reject

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.widget.doAfterTextChanged
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fragmentextensions.collectInViewLifecycle
import fragmentextensions.showMessage
import kotlinx.coroutines.flow.filterNotNull
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The bottom sheet in which the evaluator rejects the guaranteed price of the session's inspection: picks one of
 * the inspection's reject reasons, writes a comment where the reason asks for one, and confirms.
 */
class RejectGPDialogFragment : BottomSheetDialogFragment() {

    /**
     * Created on first access with the session's current params, which rejectModule's definition
     * receives as evaluationParams.
     */
    private val viewModel: RejectViewModel by viewModel {
        parametersOf(get<EvaluationSessionStorage>().getSessionParams())
    }

    private val translations: TranslationsWrapper by lazy { get<TranslationsWrapper>() }

    /** Set by [BottomSheetShowListener] once the sheet shows. */
    internal var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Attached to the created dialog before it is shown, so the listener runs on the first
            // show.
            setOnShowListener(BottomSheetShowListener(this@RejectGPDialogFragment))
        }

    /** The sheet opens fully and skips the half-open state. */
    internal fun configureBottomSheet(dialog: BottomSheetDialog) {
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_reject_gp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reasons = view.findViewById<RadioGroup>(R.id.rejectGpReasons)
        val comment = view.findViewById<EditText>(R.id.rejectGpComment)
        val confirm = view.findViewById<Button>(R.id.rejectGpConfirm)
        val progress = view.findViewById<ProgressBar>(R.id.rejectGpProgress)
        // Every visible text comes from a translation key; each reason button uses its reason's
        // translationKey.
        view.findViewById<TextView>(R.id.rejectGpTitle).text = translations.getLabel("gp_reject_title")
        comment.hint = translations.getLabel("gp_reject_comment_hint")
        confirm.text = translations.getLabel("gp_reject_confirm_button")

        // Every edit sends the whole text, including an edit that clears the field; a null
        // Editable is sent as an empty string.
        comment.doAfterTextChanged { text ->
            viewModel.dispatchAction(AdditionalInfoInteractor.OnCommentChanged(TextFieldValue(text?.toString().orEmpty())))
        }
        confirm.setOnClickListener { viewModel.dispatchAction(AdditionalInfoInteractor.OnConfirm) }

        collectInViewLifecycle(viewModel.stateFlow) { state ->
            progress.visibility = if (state.isScreenLoading || state.isRejecting) View.VISIBLE else View.GONE
            // Buttons are rebuilt only when the reason count differs, so a state that only changes
            // the selection reuses the existing views; each new button gets a generated id so the
            // RadioGroup can track it.
            if (reasons.childCount != state.rejectReasons.size) {
                reasons.removeAllViews()
                state.rejectReasons.forEach { reason ->
                    reasons.addView(RadioButton(requireContext()).apply {
                        id = View.generateViewId()
                        text = translations.getLabel(reason.translationKey)
                        setOnClickListener { viewModel.dispatchAction(AdditionalInfoInteractor.OnReasonSelected(reason)) }
                    })
                }
            }
            // The checked flag is set by index, which relies on the buttons having been added in
            // rejectReasons' order, so the view model's isSelected, not the RadioGroup's own click
            // handling, decides which button is checked.
            state.rejectReasons.forEachIndexed { index, reason ->
                (reasons.getChildAt(index) as RadioButton).isChecked = reason.isSelected
            }
            if (state.isCommentInFocus) comment.requestFocus()
            // Recomputed on every state, so the button is off while a rejection is sent:
            // isSubmitEnabled true with isRejecting true gives disabled.
            confirm.isEnabled = viewModel.isSubmitEnabled.value && !state.isRejecting
        }
        // A typed comment changes whether submit is allowed without a new state: the button follows that flag too.
        collectInViewLifecycle(snapshotFlow { viewModel.isSubmitEnabled.value }) { enabled ->
            confirm.isEnabled = enabled && !viewModel.stateFlow.value.isRejecting
        }
        // Nulls are skipped, and clearNavigation runs after each handled value, so one navigation
        // is acted on once.
        collectInViewLifecycle(viewModel.navigationFlow().filterNotNull()) { navigation ->
            when (navigation) {
                RejectGPDialogNavigation.Dismiss -> dismiss()
                is RejectGPDialogNavigation.Error ->
                    view.showMessage(translations.getLabel(navigation.message), R.color.light_pink, R.color.greyish_brown)
            }
            viewModel.clearNavigation()
        }
    }

    /** Hides the sheet instead of leaving it half open when it is dragged down, which closes the dialog. */
    class BottomSheetDismissCallback(
        private val behavior: BottomSheetBehavior<*>,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A sheet that settles half open, for example after a partial drag down, is moved to
            // hidden instead.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {
        /** The reject dialog's view model, made for the evaluation the dialog is shown for. */
        val rejectModule = module {
            // The fourth dependency is resolved with the same evaluationParams passed on as its
            // parameter.
            viewModel { (evaluationParams: EvaluationParams) ->
                RejectViewModel(evaluationParams, get(), get(), get { parametersOf(evaluationParams) })
            }
        }
    }
}

/** The view model's state, under the name the reject flow reads it by. */
internal val RejectViewModel.stateFlow get() = stateFlow()
