/*
 * Builds a navigation graph with one route per listed case status, each named by the enum
 * constant's name, plus a blank route that is both the start and the fallback. When the status
 * changes, the effect looks the route up in the graph. It navigates to that route, or to the blank
 * route if no destination exists, and clears the back stack first. The screens come from the
 * composable lambdas defined for each status.
 */
package app.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.status.CaseStatus

@Composable
fun StatusNavigation(status: CaseStatus) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "empty_screen"
    ) {
        addStatusDestination(CaseStatus.PI_UNFINISHED, piUnfinishedScreen)

        addStatusDestination(CaseStatus.WAITING_A1_PRICE_INDICATOR, waitingA1PriceScreen)
        addStatusDestination(CaseStatus.A1_PRICE_INDICATOR_GIVEN, a1PriceGivenScreen)
        addStatusDestination(CaseStatus.PI_FAILED, piFailedScreen)

        addStatusDestination(CaseStatus.GP_REQUESTED, gpRequestedScreen)
        addStatusDestination(CaseStatus.GP_PENDING_ACTION, gpPendingActionScreen)
        addStatusDestination(CaseStatus.GP_ACCEPTED, gpAcceptedScreen)
        addStatusDestination(CaseStatus.GP_REJECTED, gpRejectedScreen)
        addStatusDestination(CaseStatus.GP_EXPIRED, gpExpiredScreen)

        composable("empty_screen") { emptyScreen(it) }
    }

    // Keyed on status, so this reruns only when the status changes; for a status with no added
    // destination, findDestination returns null and empty_screen is shown.
    LaunchedEffect(status) {
        val route = status.name
        // 🔍 Check if route actually exists
        val node = navController.findDestination(route)
        navController.navigate(if (node == null) "empty_screen" else route) {
            // Clears the existing back stack before navigating, so Back does not return to an
            // earlier status screen.
            popUpTo(0)
        }
    }
}

/**
 * The route name is status.name, which is the same string the launch effect looks up, so the two
 * must stay in step.
 */
fun NavGraphBuilder.addStatusDestination(
    status: CaseStatus,
    content: @Composable () -> Unit
) {
    composable(status.name) { content() }
}
