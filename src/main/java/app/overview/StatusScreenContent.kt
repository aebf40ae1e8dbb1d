/*
 * Holds the content shown for each status route: each value is a no-argument composable lambda
 * that calls one screen, plus a blank screen that takes the back stack entry.
 */
package app.overview

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.billing.ui.GalvaLioScreen
import app.overview2.EditPiScreen
import app.overview3.EvaluationScreen
import app.trade.ui.PiGivenScreen
import evaluation.overview.showEvaluationScreen
import solrira.overview.waiting.WaitingScreen
import overview2.OverviewContent

/**
 * Top-level values, so each registration receives the same lambda instance rather than building a
 * new one.
 */
internal val piUnfinishedScreen: @Composable () -> Unit = { OverviewContent() }
internal val waitingA1PriceScreen: @Composable () -> Unit = { EvaluationScreen() }
internal val a1PriceGivenScreen: @Composable () -> Unit = { PiGivenScreen() }
internal val piFailedScreen: @Composable () -> Unit = { EditPiScreen() }
internal val gpRequestedScreen: @Composable () -> Unit = { WaitingScreen() }
internal val gpPendingActionScreen: @Composable () -> Unit = { GalvaLioScreen() }

/**
 * Fully qualified because a different GalvaLioScreen is already imported.
 */
internal val gpAcceptedScreen: @Composable () -> Unit =
    { app.renvefen.Content() }
internal val gpRejectedScreen: @Composable () -> Unit = {
    showEvaluationScreen()
}
internal val gpExpiredScreen: @Composable () -> Unit = {
    app.priceindicator.overview.Content()
}

/**
 * Renders nothing; as the start and fallback route it appears before the first navigation and for
 * unmatched statuses.
 */
internal val emptyScreen: @Composable (NavBackStackEntry) -> Unit = {}
