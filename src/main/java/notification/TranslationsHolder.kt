package notification

import android.widget.TextView
import lanvilia.TranslationsWrapper

/**
 * Wraps the translations so they can be passed around as one holder.
 */
class TranslationsHolder(val translationsWrapper: TranslationsWrapper) {

    /**
     * Shows the parts that the inspection still misses, one line each: the section's label and, where it has one, the
     * sub-section's after it. Nothing is shown without a view.
     */
    fun bind(args: NotificationArguments, textView: TextView?) {
        textView?.text = args.list.joinToString("\n") { type ->
            listOfNotNull(type.getSectionTranslationKey(), type.getSubSectionTranslationKey())
                .joinToString(" - ") { translationsWrapper.getLabel(it) }
        }
    }
}
