/*
 * Form field that picks one entry of list by selectedItemIndex, which the validator must find not
 * empty and not the default int.
 */
package app.form

import com.brisavia.validator.Mandatory
import com.brisavia.validator.strategies.Strategies

/**
 * equals is still generated from all three constructor properties, which keeps it consistent with
 * the hand-written hashCode.
 */
data class SingleSelectionItem(

    @Mandatory(strategies = [Strategies.NOT_EMPTY, Strategies.NOT_DEFAULT_INT])
    var selectedItemIndex: Int,
    private val translationKey: String,
    val list: List<TextItem>

) : ValidationItemBase(translationKey) {

    override fun getTranslationKey() = translationKey

    // Hashed and printed in the order translationKey, list, selectedItemIndex
    override fun hashCode(): Int = (translationKey.hashCode() * 31 + list.hashCode()) * 31 + selectedItemIndex

    override fun toString(): String =
        "SingleSelectionItem(translationKey=$translationKey, list=$list, selectedItemIndex=$selectedItemIndex)"
}
