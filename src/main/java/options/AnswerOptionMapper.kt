package options

import com.brisavia.purchaseapp.commonui.view.AnswerOption

/** A yes/no answer as the option a yes/no question shows; no answer yet shows none. */
object AnswerOptionMapper {
    fun fromBoolean(value: Boolean?): AnswerOption = when (value) {
        true -> AnswerOption.YES
        false -> AnswerOption.NO
        null -> AnswerOption.DEFAULT
    }
}
