/*
 * Yes/no field whose nullable answer must pass NOT_EMPTY, with availability taken from the
 * constructor instead of the base class's fixed true.
 */
package app.form

import com.brisavia.validator.Mandatory
import com.brisavia.validator.strategies.Strategies

data class YesNoSelectionItem(

    private val translationKey: String,

    @Mandatory(strategies = [Strategies.NOT_EMPTY])
    val isYesSelected: Boolean?,
    private val isAvailable: Boolean

) : ValidationItemBase(translationKey) {

    override fun getTranslationKey() = translationKey
    override fun isAvailable(): Boolean = isAvailable
}
