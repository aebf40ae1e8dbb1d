package app.meltelio.ui

import app.base.StateViewModel
import app.user.UserRoleChecker
import kotlinx.coroutines.flow.Flow

/**
 * The names MelteLioViewModel calls. collectAndSetState is StateViewModel.collectAndReduce with a reducer that
 * makes the new state from each item alone.
 */
internal suspend fun <STATE : Any, T> StateViewModel<STATE, *, *>.collectAndSetState(flow: Flow<T>, toState: (T) -> STATE) =
    collectAndReduce(flow) { _, data -> toState(data) }

/**
 * Whether the user has the remarketing dashboard, as UserRoleChecker.hasRemarketingDashboard tells it.
 */
internal fun UserRoleChecker.isRemarketingDashboard(): Boolean = hasRemarketingDashboard()
