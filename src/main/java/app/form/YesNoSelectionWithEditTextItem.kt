/*
 * Yes/no field with an accompanying text entry; the answer is mandatory under NOT_EMPTY, while
 * text is marked Optional with an empty strategy list.
 */
package app.form

import com.brisavia.validator.Mandatory
import com.brisavia.validator.Optional
import com.brisavia.validator.strategies.Strategies

/**
 * equals is generated from all four properties; in hashCode a null answer or text adds 0, so when
 * both are null the result is ((translationKey.hashCode()*31)*31 +
 * translationKeyText.hashCode())*31.
 */
data class YesNoSelectionWithEditTextItem(

    @Mandatory(strategies = [Strategies.NOT_EMPTY])
    val isYesSelected: Boolean?,
    private val translationKey: String,
    val translationKeyText: String,

    @Optional(strategies = [])
    val text: String?

) : ValidationItemBase(translationKey) {

    override fun getTranslationKey() = translationKey

    // Hashed and printed in the order translationKey, isYesSelected, translationKeyText, text
    override fun hashCode(): Int =
        ((translationKey.hashCode() * 31 + (isYesSelected?.hashCode() ?: 0)) * 31 + translationKeyText.hashCode()) * 31 +
            (text?.hashCode() ?: 0)

    override fun toString(): String =
        "YesNoSelectionWithEdiTextItem(translationKey=$translationKey, isYesSelected=$isYesSelected, " +
            "translationKeyText=$translationKeyText, text=$text)"
}
