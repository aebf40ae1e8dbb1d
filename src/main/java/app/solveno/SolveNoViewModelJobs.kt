package app.solveno

import app.docs.SolveNo
import kotlinx.coroutines.CoroutineScope

/*
 * The three jobs that SolveNoViewModel launches at construction, under the names it launches them by: the car's
 * information and the screen view's tracking (SubmitInvoiceCoroutine), the actions' handling (LoadDraftCoroutine) and
 * the stored draft (ObserveDraftCoroutine).
 */
fun CarInfoLoadedHandler(viewModel: SolveNoViewModel): suspend CoroutineScope.() -> Unit =
    { SubmitInvoiceCoroutine(viewModel).run() }

fun ActionProvider(viewModel: SolveNoViewModel): suspend CoroutineScope.() -> Unit =
    { LoadDraftCoroutine(viewModel).run() }

fun CameraStateNames(viewModel: SolveNoViewModel): suspend CoroutineScope.() -> Unit =
    { ObserveDraftCoroutine(viewModel).run() }

/** The draft's free image slots, as the view model's jobs ask it (SolveNoViewModel.remainingImageSlots). */
fun SolveNoViewModel.remainingImageSlots(solveNo: SolveNo?): Int = SolveNoViewModel.remainingImageSlots(solveNo)
