package overviewitemlauncher

import androidx.fragment.app.Fragment
import app.util3.EvaluationParams
import overview.item.ui.OverviewItemLauncher

/** The fragment's overview item launcher, registered now (at the fragment's construction), as result launchers must be. */
fun Fragment.overviewItemLauncher(evaluationParams: EvaluationParams): Lazy<OverviewItemLauncher> =
    lazyOf(OverviewItemLauncher(this, evaluationParams))
