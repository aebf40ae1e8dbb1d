/*
 * Turns an Evaluation into an InspectionItem for the inspection list. Status, car status and
 * auction label values come from the injected mappers, while the times, lead age and VAT text are
 * built here. The three nested Translator classes each hold a row-specific value. Each one
 * combines that value with whatever translated string is later passed to translate, so the
 * translation lookup happens outside this class.
 */
package app.inspection11

import app.language.LanguageProvider
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import app.translation.Translator
import app.language.locale
import app.language.provideCurrentLanguage
import app.di.modules4.ActionLabelInput
import app.di.modules4.DateParser
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import ff.Evaluation
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import kotlin.math.ceil

import java.text.DecimalFormat
import java.util.Locale

class InspectionItemFormatter internal constructor(
    languageProvider: LanguageProvider,
    private val actionLabelMapper: AuctionLabelIconMapper,
    private val inspectionStatusMapper: InspectionStatusMapper,
    private val auctionStatusMapper: StatusMapper,
) {

    /**
     * The locale is read once, at construction, so every date this instance formats uses the
     * language that was current when it was created.
     */
    private val locale: Locale = languageProvider.provideCurrentLanguage().locale

    class LeadTimeSuffix(leadTime: String) : Translator {
        private val leadTime: String = leadTime

        override fun translate(value: String?): String {
            // Appends the held value after the given text. For example, translate("Lead days:")
            // with leadTime "3" gives "Lead days: 3", and a null argument prints as "null".
            return "$value $leadTime"
        }
    }

    class CheckinTimeSuffix(formattedCheckinTime: String) : Translator {
        private val formattedCheckinTime: String = formattedCheckinTime

        override fun translate(value: String?): String {
            return "$value $formattedCheckinTime"
        }
    }

    class VatFormatter(val vat: Double) : Translator {

        /**
         * Uses the translated text as a format pattern and substitutes the VAT, written with at
         * most two decimals: 20.0 becomes "20" and 7.125 becomes "7.12". A null pattern gives
         * null.
         */
        override fun translate(value: String?): String? {
            val decimalFormat = DecimalFormat("#.##")
            return value?.format(decimalFormat.format(vat))
        }
    }



    /**
     * The list row of an evaluation. Its label is the evaluation's status; a car status (by its auction type) is
     * shown for a verified one. The lead time is the days since the lead came in, rounded up (as the car info
     * shows it), and the VAT line takes the deductible VAT's key, with the rate, or the non-deductible one.
     */
    fun format(evaluation: Evaluation): InspectionItem {
        val timeFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", locale)
        // The lead age in days is rounded up from the milliseconds elapsed since leadCreatedTime,
        // so 36 hours gives ceil(1.5) = 2. If parsing returns null, leadDays is null and the
        // suffix shows "null".
        val leadDays = DateParser().parseDate(0, evaluation.leadCreatedTime)
            ?.let { ceil((Date().time - it.time) / (1000.0 * 60 * 60 * 24)).toInt() }
        return InspectionItem(
            id = evaluation.id,
            appointmentTime = evaluation.appointmentTime.format(timeFormat),
            imageUrl = evaluation.carImageUrl,
            inspectionStatus = inspectionStatusMapper.map(evaluation.status)!!,
            carStatus = evaluation.carStatusType?.let { auctionStatusMapper.statusForAuction(it, evaluation.auctionType) },
            car = evaluation.carName,
            leadTime = LeadTimeSuffix(leadDays.toString()),
            customerBranch = "${evaluation.customerFirstName} ${evaluation.customerLastName} | ${evaluation.branchName}",
            checkInTime = evaluation.checkinTime?.let { CheckinTimeSuffix(it.format(timeFormat)) },
            archived = evaluation.archived,
            vat = evaluation.vat,
            vatType = evaluation.vatType,
            vatFormatting = VatFormatter(evaluation.vat ?: 0.0),
            deductibleTranslationKey = if (evaluation.vatType == VatType.DEDUCTIBLE.name) "inspection_vat_deductible" else "inspection_vat_non_deductible",
            auctionLabelIcon = actionLabelMapper.map(ActionLabelInput(evaluation.status, evaluation.auctionType?.name)),
            isEnabled = evaluation.isEnabled,
        )
    }
}
