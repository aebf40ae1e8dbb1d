package summary2

import checkout.CheckoutState
import checkout.SummaryDataState
import checkout.SummaryItem
import checkout.SummaryParams
import evaluation2.InspectionTypeDataSource
import io.reactivex.Observable
import lanvilia.TranslationsWrapper

/**
 * Builds the summary that the car summary page shows from the checkout types to display: the checkout row (with the
 * user's inspection types, which its buttons read) and the terms row, which must be accepted before a checkout.
 */
class SummaryProviders(
    private val inspectionTypes: InspectionTypeDataSource,
    private val translations: TranslationsWrapper,
) {

    fun getSummary(params: SummaryParams, checkoutTypes: List<CheckoutState>): Observable<Any> =
        Observable.fromCallable {
            SummaryDataState(
                listOf(
                    SummaryItem.CheckoutItem(checkoutTypes, inspectionTypes.getInspectionTypes()),
                    SummaryItem.TermsAndConditions(translations.getLabel("summary_screen_terms_and_conditions")),
                )
            )
        }
}
