package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import com.calretor.view.CustomTextView
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/*
 * The names the 24-hour auction sheet's files call what stands beside them under other names.
 */

/** The sheet's interactor is the view model beside it (its use cases, its OverviewViewModel state). */
internal typealias AdditionalInfoInteractor = AuctionViewModel

/** The definitions that AuctionModuleDefinition registers, under the names it calls them by. */
internal val AuctionTranslatorDefinition = AuctionEntryViewModelDefinition
internal val AuctionPriceViewsDefinition = AuctionViewModelDefinition
internal val AdditionalInfoInteractorDefinition = AuctionUseCasesDefinition

/** Koin's get with its arguments in the order the definitions give them; the class is the raw one it was registered by. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get<Any>(clazz, qualifier, parameters) as T

/** Shows the translation of [key] (or [defaultText] where there is none). */
internal fun CustomTextView.setLabel(key: String, defaultText: String?) = applyTranslation(key, defaultText)

/** Loads the car's auto price (and, failing it, the price indicator's) once the sheet knows it is a dynamic auction. */
internal class FetchCarInfoAction(
    private val viewModel: AuctionViewModel,
    private val inspectionId: Int,
    private val userId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadNordeTo(viewModel, inspectionId, userId)
}
