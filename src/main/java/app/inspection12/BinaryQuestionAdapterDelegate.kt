/*
 * Binds a yes/no question row through the AdapterDelegates library. onBindViewHolder takes an
 * indentation level and a nesting parent from the payloads list, and styles the title from the
 * item's validity and answer. It wires the answer view to a YesNoSelectionListener and hands the
 * item's children to a new NestedChoiceAdapter one level deeper. That nested list is shown only
 * while NO is selected.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.BinaryQuestionBinding
import app.ui.dimension.DimensionHelper
import app.ui.font.FontResolver
import app.ui.style.TextColorHelper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.model.BinaryQuestionItem
import testdrive.questionnaire.model.QuestionItem

/**
 * Adapter delegate for [BinaryQuestionItem]s: a yes/no question whose nested children are shown
 * when the answer is no.
 */
class BinaryQuestionAdapterDelegate(
    val dataManager: QuestionnaireController,
    val questionTextResolver: QuestionTextResolver,
) : AdapterDelegate<MutableList<Any>>() {
    /**
     * Claims a position only when its item is a BinaryQuestionItem, which the cast in
     * onBindViewHolder relies on.
     */
    override fun isForViewType(
        items: MutableList<Any>,
        position: Int,
    ): Boolean = items[position].let { it is BinaryQuestionItem }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val item = items[position] as? BinaryQuestionItem ?: return
        // The holder must come from onCreateViewHolder below; any other holder type throws
        // ClassCastException.
        val viewHolder = holder as NestedQuestionViewHolder
        // payloads must hold the Int indentation at index 0 and a value at index 1; when that
        // value isn't a QuestionItem, the item is its own nesting parent. Fewer than two entries
        // makes the indexing throw.
        val nestingParent = payloads[1] as? QuestionItem ?: item

        val yesNoView = viewHolder.yesNoView
        yesNoView.applyState(AnswerOption.fromValue(item.answer))
        yesNoView.setOnSelectionChangedListener(YesNoSelectionListener(item, yesNoView, this, nestingParent))

        val subtitle = questionTextResolver.getSubtitle(item)
        val indentation = payloads[0] as Int
        val titleView = viewHolder.title
        titleView.applyTranslation(questionTextResolver.getTitle(item), null)
        // Indentation 0 gives no start padding and indentation 2 gives twice the margin_16 size.
        // Bottom padding shrinks when a subtitle follows.
        val startPadding = DimensionHelper.pixelSize(titleView, R.dimen.margin_16) * indentation
        val bottomPadding =
            if (subtitle != null) {
                DimensionHelper.pixelSize(titleView, R.dimen.padding_small)
            } else {
                DimensionHelper.pixelSize(titleView, R.dimen.padding_normal)
            }
        titleView.setPadding(startPadding, titleView.paddingTop, titleView.paddingRight, bottomPadding)

        val subtitleView = viewHolder.subtitle
        if (subtitle != null) {
            subtitleView.isVisible = true
            subtitleView.applyTranslation(subtitle, null)
            subtitleView.setPadding(
                DimensionHelper.pixelSize(subtitleView, R.dimen.margin_16) * indentation,
                subtitleView.paddingTop,
                subtitleView.paddingRight,
                subtitleView.paddingBottom,
            )
        } else {
            subtitleView.isVisible = false
        }

        // Title style reflects validity and whether an answer was given.
        if (!item.isValid) {
            // The invalid branch sets only the colour, so the typeface stays as the view already
            // had it. A selectedOption of 0 gets the regular font and holo_dark; any other value
            // gets the semibold font and mars.
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.faded_red, titleView)
        } else if (item.selectedOption == 0) {
            titleView.typeface = FontResolver.getFont(titleView.context, R.font.open_sans)
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.holo_dark, titleView)
        } else {
            titleView.typeface = FontResolver.getFont(titleView.context, R.font.open_sans_semibold)
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.mars, titleView)
        }

        // Rebuilt on every bind, one level deeper than this row, with the same nesting parent as
        // above.
        val nestedChoiceAdapter =
            NestedChoiceAdapter(
                dataManager = dataManager,
                parentIndentation = (payloads[0] as Int) + 1,
                nestingParent = payloads[1] as? QuestionItem ?: item,
            )

        viewHolder.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = nestedChoiceAdapter
        }
        // The as? cast passes null when children is null or is a List other than ArrayList.
        nestedChoiceAdapter.setItems(item.children as? ArrayList<QuestionItem>)
        // The nested list is shown only when selectedOption equals the NO ordinal; any other value
        // makes it GONE.
        viewHolder.recyclerView.isVisible = item.selectedOption == AnswerOption.NO.ordinal
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        NestedQuestionViewHolder(
            BinaryQuestionBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_inspection_test_drive_binary, parent, false),
            ),
        )
}
