package app.inspection11

import app.language.LanguageProvider
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import app.translation.Translator

import java.text.DecimalFormat
import java.util.Locale

class InspectionItemFormatter(
    languageProvider: LanguageProvider,
    private val actionLabelMapper: AuctionLabelIconMapper,
    private val inspectionStatusMapper: InspectionStatusMapper,
    private val auctionStatusMapper: StatusMapper,
) {

    private val locale: Locale = languageProvider.provideCurrentLanguage().locale

    /**
     * Appends the lead time after the translated text, separated by a space; a null value prints
     * as "null".
     */
    class LeadTimeSuffix(leadTime: String) : Translator {
        private val leadTime: String = leadTime

        override fun translate(value: String?): String {
            return "$value $leadTime"
        }
    }

    /**
     * Appends the formatted check-in time after the translated text; a null value prints as
     * "null".
     */
    class CheckinTimeSuffix(formattedCheckinTime: String) : Translator {
        private val formattedCheckinTime: String = formattedCheckinTime

        override fun translate(value: String?): String {
            return "$value $formattedCheckinTime"
        }
    }

    class VatFormatter(val vat: Double) : Translator {

        /**
         * Returns null when the value is null; otherwise the value is used as a format pattern.
         */
        override fun translate(value: String?): String? {
            // Keeps at most two decimals and drops trailing zeros, so 19.0 becomes "19" and 7.125
            // becomes "7.12".
            val decimalFormat = DecimalFormat("#.##")
            return value?.format(decimalFormat.format(vat))
        }
    }


}
