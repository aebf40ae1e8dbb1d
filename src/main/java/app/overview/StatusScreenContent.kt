package app.overview

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.billing.ui.GalvaLioScreen
import app.overview2.EditPiScreen
import app.overview3.EvaluationScreen
import app.priceindicator.overview.OverviewScreen
import app.trade.ui.PiGivenScreen
import evaluation.overview.EvaluationComposables
import solrira.overview.waiting.WaitingScreen
import overview2.OverviewContent

/**
 * Each screen takes no arguments so addStatusDestination can wrap it as route content.
 */
internal val piUnfinishedScreen: @Composable () -> Unit = { OverviewContent() }
internal val waitingA1PriceScreen: @Composable () -> Unit = { EvaluationScreen.evaluationScreen() }
internal val a1PriceGivenScreen: @Composable () -> Unit = { PiGivenScreen() }
internal val piFailedScreen: @Composable () -> Unit = { EditPiScreen() }
internal val gpRequestedScreen: @Composable () -> Unit = { WaitingScreen() }
internal val gpPendingActionScreen: @Composable () -> Unit = { GalvaLioScreen() }

/**
 * Fully qualified because a different GalvaLioScreen is already imported.
 */
internal val gpAcceptedScreen: @Composable () -> Unit =
    { app.renvefen.GalvaLioScreen.Content() }
internal val gpRejectedScreen: @Composable () -> Unit = {
    EvaluationComposables.showEvaluationScreen()
}
internal val gpExpiredScreen: @Composable () -> Unit = {
    OverviewScreen.Content()
}

/**
 * Takes the back stack entry because it is passed directly as composable content.
 */
internal val emptyScreen: @Composable (NavBackStackEntry) -> Unit = {}
