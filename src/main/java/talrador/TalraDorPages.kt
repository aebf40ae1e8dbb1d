package talrador

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.mapping.toRange
import app.pricing3.LocalEvaTranslationWrapper
import app.pricing3.PriceFormatter
import app.search5.SearchState
import app.util3.EvaluationParams
import auction.CalveNex
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

/**
 * What the instant offer's pages share (the offer set, expired and rejected pages, written in place of their
 * compiled forms, which stay out: see README): a translated text whose "%s" slots take [values] in turn (with
 * another count of slots the text shows as it is, as the compiled pages did).
 */
internal fun fillSlots(template: String, vararg values: String?): String {
    val parts = template.split("%s")
    if (parts.size != values.size + 1) return template
    return buildString { parts.forEachIndexed { i, part -> append(part); if (i < values.size) append(values[i].orEmpty()) } }
}

/** An amount in whole units, or "-" where there is none. */
internal fun PriceFormatter.orDash(amount: Int?): String = amount?.let { format(it) } ?: "-"

/**
 * The auction host's refresh of the car (its state from the gateway, stored): a car that has left the page's state
 * (Cleared) restarts the overview, which opens the page of its new state. Returns the refresh's state.
 */
internal suspend fun refreshAuction(
    refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    params: EvaluationParams,
    dispatchers: AppDispatchers,
): SearchState {
    val state = refreshUseCase.executeObservable(params.toRange()).asFlow().flowOn(dispatchers.io).first()
    if (state is SearchState.Cleared) restartUseCase.execute(OverviewRestartParams(null))
    return state
}

/** A page: the price under its translated label, the translated message, and the page's actions at its foot. */
@Composable
internal fun OfferPage(priceKey: String, price: String, message: String, actions: @Composable ColumnScope.() -> Unit) {
    val translations = LocalEvaTranslationWrapper.current
    Surface {
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(translations.getLabel(priceKey))
            Text(price)
            Text(message)
            actions()
        }
    }
}
