/*
 * Binds a yes/no question whose first child is a group of options, drawn as toggle buttons.
 * onBindViewHolder styles the title like the binary row and rebuilds one button per OptionItem. It
 * shows the button area only while NO is selected. Buttons report to the controller through
 * ToggleOptionClickListener, and answer changes go through YesNoSelectionListener2 with the
 * nesting parent from the payloads. The children of whichever option is marked selected fill a
 * nested list one level deeper.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.ToggleButtonBinding
import app.databinding.ToggleQuestionBinding
import app.ui.dimension.DimensionHelper
import app.ui.font.FontResolver
import app.ui.style.TextColorHelper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.model.ChoiceAnswerUIData
import testdrive.questionnaire.model.GroupAnswerUIData
import testdrive.questionnaire.model.OptionItem
import testdrive.questionnaire.model.QuestionItem

/**
 * Adapter delegate for [ChoiceAnswerUIData]: a yes/no question with a group of toggle options
 * that is shown when the answer is no.
 */
class ToggleQuestionAdapterDelegate(
    val dataManager: QuestionnaireController,
    val questionTextResolver: QuestionTextResolver,
) : AdapterDelegate<MutableList<Any>>() {
    override fun isForViewType(
        items: MutableList<Any>,
        position: Int,
    ): Boolean = items[position].let { it is ChoiceAnswerUIData }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Other item types return without binding. The holder cast below throws for a holder not
        // made by onCreateViewHolder.
        val item = items[position] as? ChoiceAnswerUIData ?: return
        val viewHolder = holder as ToggleSectionViewHolder
        // payloads[0] must be the Int indentation and payloads[1] a value; when that value isn't a
        // QuestionItem, the item becomes its own nesting parent.
        val nestingParent = payloads[1] as? QuestionItem ?: item

        val yesNoView = viewHolder.yesNoView
        yesNoView.applyState(AnswerOption.fromValue(item.answer))
        yesNoView.setOnSelectionChangedListener(YesNoSelectionListener2(item, yesNoView, this, nestingParent))

        val subtitle = questionTextResolver.getSubtitle(item)
        val indentation = payloads[0] as Int
        val titleView = viewHolder.title
        titleView.applyTranslation(questionTextResolver.getTitle(item), null)
        // Start padding is margin_16 times the depth, for example none at 0 and double at 2.
        // Bottom padding is smaller when a subtitle follows.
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
            // isVisible = false sets GONE, so a missing subtitle takes no space.
            subtitleView.isVisible = false
        }

        // Title style reflects validity and whether an answer was given.
        if (!item.isValid) {
            // Invalid sets only the colour and keeps the existing typeface. selectedOption 0 gets
            // the regular font with holo_dark; any other value gets the semibold font with mars.
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.faded_red, titleView)
        } else if (item.selectedOption == 0) {
            titleView.typeface = FontResolver.getFont(titleView.context, R.font.open_sans)
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.holo_dark, titleView)
        } else {
            titleView.typeface = FontResolver.getFont(titleView.context, R.font.open_sans_semibold)
            TextColorHelper.applyTextColor(viewHolder.itemView, R.color.mars, titleView)
        }

        // Only the first child is read. A null children list gives null, while an empty list
        // throws IndexOutOfBoundsException. A first child that isn't a GroupAnswerUIData also
        // gives null and skips the button section.
        val displayableChild = item.children?.get(0) as? GroupAnswerUIData
        val options: List<OptionItem>? =
            displayableChild
                ?.children
                ?.filterIsInstance<OptionItem>()
                ?.toList()

        // When either value is null, the header, buttons and content visibility keep what an
        // earlier bind left.
        if (displayableChild != null && options != null) {
            viewHolder.header.applyTranslation(questionTextResolver.getTitle(displayableChild), null)
            val inflater = LayoutInflater.from(viewHolder.buttonGroup.context)

            // Remove all views before filling the button group.
            viewHolder.buttonGroup.removeAllViews()
            // Buttons are inflated without a parent, so their layout params are given at addView.
            // Each option gets the same weight of 1.
            for (option in options) {
                val buttonBinding = ToggleButtonBinding.inflate(inflater)
                val button = buttonBinding.root
                button.applyTranslation(questionTextResolver.getTitle(option), null)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f,
                    )
                viewHolder.buttonGroup.addView(button, layoutParams)
                // The checked state is restored before the listener is added, so rebinding doesn't
                // call selectAnswer. Each button is freshly inflated, so it carries no earlier
                // listener.
                button.isChecked = option.selected
                button.addOnCheckedChangeListener(ToggleOptionClickListener(this, options, option, item))
            }
            // Only the first option's subtitle feeds toggleSubtitle; when it has none, the text
            // from an earlier bind stays.
            val firstOption = options.firstOrNull()
            if (firstOption != null) {
                val firstOptionSubtitle = questionTextResolver.getSubtitle(firstOption)
                if (firstOptionSubtitle != null) {
                    viewHolder.toggleSubtitle.applyTranslation(firstOptionSubtitle, null)
                }
            }
            // Like the binary row, the option area is visible only when selectedOption equals the
            // NO ordinal.
            viewHolder.content.isVisible = item.selectedOption == AnswerOption.NO.ordinal
        }

        // A new adapter on each bind, one indentation level deeper, with the same nesting parent
        // as above.
        val nestedChoiceAdapter =
            NestedChoiceAdapter(
                dataManager = dataManager,
                parentIndentation = (payloads[0] as Int) + 1,
                nestingParent = payloads[1] as? QuestionItem ?: item,
            )

        // Scans the first child's children, whatever that child's type, for the first OptionItem
        // whose selected flag is set. For options A (unselected) and B (selected), B's children
        // fill the nested list.
        val selectedChoice: OptionItem? =
            (item.children?.get(0)?.children ?: emptyList())
                .find { it is OptionItem && it.selected } as? OptionItem

        if (selectedChoice != null) {
            viewHolder.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = nestedChoiceAdapter
            }
            nestedChoiceAdapter.setItems(selectedChoice.children)
            viewHolder.recyclerView.isVisible = true
        } else {
            // With no selected option, the nested list is hidden and keeps whatever adapter it
            // had.
            viewHolder.recyclerView.isGone = true
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ToggleSectionViewHolder(
            ToggleQuestionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_inspection_test_drive_binary_toggle,
                    parent,
                    false,
                ),
            ),
        )
}
