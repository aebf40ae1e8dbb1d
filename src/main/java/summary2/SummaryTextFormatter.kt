package summary2

import lanvilia.TranslationsWrapper

/**
 * Base for summary formatters; holds the translations used for fallback labels.
 */
abstract class SummaryTextFormatter(val translations: TranslationsWrapper) {
    // A state of 2 means the value is not available
    fun formatValueOrDefault(value: Int?, formattedValue: String?): String =
        if (formattedValue.isNullOrBlank() || value == 2)
            /**
             * A null or blank formatted value also falls back to this label.
             */
            translations.getLabel("summary_screen_valueNotAvailable")
        else
            formattedValue
}
