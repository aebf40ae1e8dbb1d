/*
 * Models the rows of the pick list, where each row carries a flow model plus selected and expanded
 * flags that the adapter flips in place. Header and date-title rows always start unselected and
 * collapsed; only DateItem and SelectedTitleItem take a selection from the caller.
 */
package telritix

import app.flowmodel.FlowModel
import app.flowmodel.FlowModel.SelectionFlowModel

sealed class ListItem constructor(
    open val date: FlowModel,
    var selected: Boolean,
    var expanded: Boolean
) {
    class DateItem(
        date: FlowModel,
        selected: Boolean,
        expanded: Boolean,
    ) : ListItem(date, selected, expanded)

    class HeaderItem(
        date: SelectionFlowModel,
        val titleTK: String
    ) : ListItem(date, false, false)

    class SelectedTitleItem(
        date: SelectionFlowModel,
        val titleTK: String,
        selected: Boolean
    ) : ListItem(date, selected, false)

    class DateTitleItem(
        date: FlowModel,
        val titleTK: String,
    ) : ListItem(date, false, false)
}
