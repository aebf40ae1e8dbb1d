package additionalinfo.ui

import ui.items.Item

/**
 * Replaces only the text of a plain edit-text item.
 */
internal class DetailTextUpdate(
    val text: String
) : Function1<Item.PlainEditTextItem, Item.PlainEditTextItem> {
    override fun invoke(item: Item.PlainEditTextItem) = item.copy(text = text)
}
