/*
 * Turns dates and prices into display strings and maps a case status to a banner colour for the
 * price card. The date pattern uses the language the repository reports on first use. Prices go
 * through priceFormatter with a string resource.
 */
package app.report.price

import app.language.LanguageRepository
import app.status.CaseStatus
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import java.text.SimpleDateFormat
import java.util.Date
import app.util3.ConnectivityChecker

class PriceFormatHelper(
    private val priceFormatter: ConnectivityChecker,
    languageProvider: LanguageRepository
) {
    /**
     * Built lazily, so the locale is read only once, on the first formatDate call, and later
     * language changes do not reach this instance.
     */
    private val dateFormatter by lazy { 
        SimpleDateFormat("dd MMM yyyy, HH:mm",languageProvider.getLanguage().toLocale()) 
    }

    fun formatDate(date: Date?): String? {
        return date?.let { dateFormatter.format(it) }
    }

    fun formatPrice(price: Int?): String {
        // A null price gives an empty string, which PriceCardContent treats as having no price to
        // show.
        return price?.let { priceFormatter.format(R.string.overview_pi_guaranteed_price, it) } ?: ""
    }

    companion object {
        fun statusColor(status: CaseStatus, transportStatus: TransportStatus): BannerColor {
            return when (status) {
                // An accepted case is green only once a transport status is set; with UNDEFINED it
                // stays blue, like a pending case.
                CaseStatus.GP_ACCEPTED -> if (transportStatus != TransportStatus.UNDEFINED) {
                    BannerColor.GREEN
                } else {
                    BannerColor.BLUE
                }
                CaseStatus.GP_EXPIRED -> BannerColor.YELLOW
                CaseStatus.GP_PENDING_ACTION -> BannerColor.BLUE
                CaseStatus.GP_REJECTED -> BannerColor.RED
                CaseStatus.A1_PRICE_INDICATOR_GIVEN -> BannerColor.BLUE
                else -> BannerColor.NORMAL
            }
        }
    }
}
