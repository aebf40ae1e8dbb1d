package app.inspection.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.report.action.ItemRef
import app.util3.EvaluationParams
import locals.LocalEvaluationParams
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** What a report screen's view model is made with: the evaluation shown, and the section item to open first, if any. */
class ReportContext(val evaluationParams: EvaluationParams, val itemRef: ItemRef? = null)

/** The report context of the evaluation that [LocalEvaluationParams] provides. */
@Composable
fun currentReportContext(): ReportContext = ReportContext(LocalEvaluationParams.current)

/** The Koin view model made with the context's evaluation and item. */
@Composable
inline fun <reified T : ViewModel> injectViewModel(context: ReportContext): T =
    koinViewModel(parameters = { parametersOf(context.evaluationParams, context.itemRef) })
