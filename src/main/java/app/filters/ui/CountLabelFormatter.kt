package app.filters.ui

import app.translation.Translator
import filters.FilterItem

class CountLabelFormatter(private val holder: FilterViewHolder, private val item: FilterItem) : Translator {
    override fun translate(key: String?): String {
        val sb = StringBuilder()
        sb.append(key)
        sb.append(' ')
        // A key "Sold" with count 3 gives "Sold (3)"; with count 0 it gives "Sold " with a
        // trailing space.
        val count = item.availableCount
        // The count is only shown when there is at least one match
        return sb.append(if (count > 0) "($count)" else "").toString()
    }
}
