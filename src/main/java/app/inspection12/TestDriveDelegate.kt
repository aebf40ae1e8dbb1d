/*
 * Shows each RadioAnswerUIData entry as a yes/no question row with an optional subtitle and a
 * nested list of child questions. onCreateViewHolder inflates the row, checks every required child
 * view and wraps them in a QuestionViewHolder. onBindViewHolder fills the texts, indentation and
 * styling and attaches a TestDriveSelectionListener. The adapter must pass at least two payloads:
 * an Int indent level at index 0, and an entry at index 1 that, if it is a QuestionItem, is
 * refreshed on answer changes in place of the question. When an answer is picked, applyYesNoState
 * writes it back to the question and notifies the shared QuestionnaireController.
 */
package app.inspection12

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.inspection12.databinding.ItemTestDriveAvailableBinding
import app.questionnaire.model.QuestionItem
import app.questionnaire.model.RadioAnswerUIData
import app.ui.compose.ClickBinder
import app.ui.font.FontLoader
import app.ui.style.ColorStyler
import app.viewbinding.ViewFinder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.calretor.view.CustomTextView
import dialog.ViewInflater
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController

class TestDriveDelegate(
    val dataManager: QuestionnaireController,
    private val questionTextResolver: QuestionTextResolver,
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is RadioAnswerUIData
    }

    /**
     * Looks up the required child views one by one, in the order cbChecked, rvContent, tvSubtitle,
     * tvTitle, vMask. It builds the holder only when all of them are present, and it casts the
     * root to ConstraintLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View =
            ViewInflater.inflate(parent, R.layout.item_inspection_test_drive_available, parent, false)
        // Id of the view looked up last, reported if that view is missing
        var missingId = R.id.cbChecked
        val cbChecked = ViewFinder.findChildViewById<InspectionYesNoView>(view, R.id.cbChecked)
        // missingId is moved forward before each lookup. So if cbChecked and rvContent exist but
        // tvSubtitle does not, the exception names tvSubtitle.
        if (cbChecked != null) {
            missingId = R.id.rvContent
            val rvContent = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rvContent)
            if (rvContent != null) {
                missingId = R.id.tvSubtitle
                val tvSubtitle = ViewFinder.findChildViewById<CustomTextView>(view, R.id.tvSubtitle)
                if (tvSubtitle != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById<CustomTextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        missingId = R.id.vMask
                        val vMask = ViewFinder.findChildViewById<View>(view, R.id.vMask)
                        if (vMask != null) {
                            // vMask is only checked for presence; the binding receives the other
                            // four views.
                            val binding = ItemTestDriveAvailableBinding(
                                view as ConstraintLayout,
                                cbChecked,
                                rvContent,
                                tvSubtitle,
                                tvTitle
                            )
                            return QuestionViewHolder(binding)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val message = "Missing required view with ID: ${
            view.resources.getResourceName(missingId)
        }"
        throw NullPointerException(message)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Items of any other type are skipped; isForViewType already limits this delegate to
        // RadioAnswerUIData.
        val item: Any = items[position]
        if (item is RadioAnswerUIData) {
            val question: RadioAnswerUIData = item
            val questionViewHolder = holder as QuestionViewHolder
            // A new listener is set on every bind. It captures the question now bound to this
            // holder and the refresh target from payloads[1], and it falls back to the question
            // when that entry is not a QuestionItem.
            val yesNoListener = TestDriveSelectionListener(
                this,
                question,
                questionViewHolder,
                payloads[1] as? QuestionItem ?: question)
            questionViewHolder.yesNoView.setOnSelectionChangedListener(yesNoListener)
            // AnswerOption.fromValue maps the stored answer to the option the yes/no view should
            // display.
            questionViewHolder.yesNoView.applyState(AnswerOption.fromValue(question.answer))
            val subtitleText = questionTextResolver.getSubtitle(question)
            // Each indent level adds one margin_16 of left padding. If margin_16 resolves to 48px,
            // level 2 gives 96px, and level 0 removes the left padding.
            val leftMargin = payloads[0] as Int
            questionViewHolder.title.applyTranslation(questionTextResolver.getTitle(question), null)
            // Bottom padding is padding_small when a subtitle follows the title and padding_normal
            // when the title stands alone.
            questionViewHolder.title.setPadding(
                ClickBinder.dimenPx(questionViewHolder.title, R.dimen.margin_16) * leftMargin,
                questionViewHolder.title.paddingTop,
                questionViewHolder.title.paddingRight,
                if (subtitleText != null) ClickBinder.dimenPx(
                    questionViewHolder.title,
                    R.dimen.padding_small
                ) else ClickBinder.dimenPx(questionViewHolder.title, R.dimen.padding_normal)
            )
            // The subtitle gets the same left indent as the title. When there is no subtitle it is
            // set to GONE, so it takes no space.
            if (subtitleText != null) {
                questionViewHolder.subtitle.visibility = View.VISIBLE
                questionViewHolder.subtitle.applyTranslation(subtitleText, null)
                questionViewHolder.subtitle.setPadding(
                    ClickBinder.dimenPx(
                        questionViewHolder.subtitle,
                        R.dimen.margin_16
                    ) * leftMargin,
                    questionViewHolder.subtitle.paddingTop,
                    questionViewHolder.subtitle.paddingRight,
                    questionViewHolder.subtitle.paddingBottom
                )
            } else {
                questionViewHolder.subtitle.visibility = View.GONE
            }
            // Three cases are checked in order. An invalid answer turns the title red whatever the
            // selection. Otherwise selectedOption 0 gets regular open_sans in holo_dark, and any
            // other value gets semibold in mars.
            if (!question.isValid) {
                ColorStyler.applyTextColor(
                    questionViewHolder.itemView,
                    R.color.faded_red,
                    questionViewHolder.title
                )
            } else if (question.selectedOption == 0) {
                questionViewHolder.title.typeface = FontLoader.loadFont(
                    questionViewHolder.title.context,
                    R.font.open_sans
                )
                ColorStyler.applyTextColor(
                    questionViewHolder.itemView,
                    R.color.holo_dark,
                    questionViewHolder.title
                )
            } else {
                questionViewHolder.title.typeface = FontLoader.loadFont(
                    questionViewHolder.title.context,
                    R.font.open_sans_semibold
                )
                ColorStyler.applyTextColor(questionViewHolder.itemView, R.color.mars, questionViewHolder.title)
            }
            // The nested adapter reads the same two payload entries. Its children are built one
            // indent level deeper and receive this row's refresh target.
            val indentLevel: Int = payloads[0] as Int
            val actionTarget: QuestionItem = payloads[1] as? QuestionItem ?: question
            val nestedAdapter =
                NestedChoiceAdapter(this@TestDriveDelegate.dataManager, indentLevel + 1, actionTarget)
            val hasSubtitle = questionTextResolver.getSubtitle(question) != null
            // A fresh LinearLayoutManager and NestedChoiceAdapter are attached on every bind.
            questionViewHolder.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = nestedAdapter
                // children is cast with as?, so a list that is not an ArrayList reaches setItems
                // as null.
                nestedAdapter.setItems(question.children as? ArrayList<QuestionItem>)
                // The child list is visible only when selectedOption equals the ordinal of
                // AnswerOption.NO; any other answer hides it.
                visibility = if (question.selectedOption == AnswerOption.NO.ordinal) View.VISIBLE else View.GONE
                // With a subtitle above it, the list gets no top padding; otherwise padding_normal
                // separates it from the title.
                if (hasSubtitle) {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                } else {
                    val marginTop =
                        ClickBinder.dimenPx(this, R.dimen.padding_normal)
                    setPadding(paddingLeft, marginTop, paddingRight, paddingBottom)
                }
            }
        }
    }

    /**
     * Kept in the companion so that TestDriveSelectionListener, a separate class, can call it as
     * TestDriveDelegate.applyYesNoState.
     */
    companion object {
        /**
         * Stores the answer shown in [holder]'s yes/no view on [question] and
         * passes [option] and [question] on to the data manager.
         */
        internal fun applyYesNoState(
            delegate: TestDriveDelegate,
            question: RadioAnswerUIData,
            holder: QuestionViewHolder,
            option: QuestionItem,
        ) {
            // The answer is read from the yes/no view's current state and stored before the
            // controller calls below.
            question.apply {
                this.selectedOption = holder.yesNoView.getState().value
            }
            // refreshItem gets the target taken from payloads[1], or the question itself, while
            // showItem always gets the question.
            delegate.dataManager.refreshItem(option)
            delegate.dataManager.showItem(question)
        }
    }

}
