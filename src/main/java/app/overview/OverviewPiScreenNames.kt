package app.overview

import androidx.compose.runtime.Composable
import app.di.modules4.InspectionStatusMapper
import app.status.CaseStatus
import app.ui.components.Label

// The names app.overview.OverviewPiScreen calls, under the names and forms it calls them.

val OverviewState.isLoading: Boolean get() = loading
val OverviewState.isError: Boolean get() = error

/** The inspection status's label: its list label's translation key (InspectionStatusMapper), or none for a status it has not. */
@Composable
fun InspectionStatusLabel(status: CaseStatus) {
    val key = InspectionStatusMapper().fromName(status.name)?.statusTk ?: return
    Label(labelId = key)
}
