/*
 * Orders NamedItem entries by translation key with plain string comparison, so "10" sorts before
 * "2".
 */
package app.additionalinfo2

import app.additionalinfo.AdditionalInfoItem.NamedItem

class LabelComparator<T> : Comparator<NamedItem> {
    override fun compare(o1: NamedItem, o2: NamedItem): Int {
        return compareValues(o1.translationKey, o2.translationKey)
    }
}
