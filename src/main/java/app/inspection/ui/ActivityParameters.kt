package app.inspection.ui

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters that an activity's view model is made with: the extras that the activity was started with. */
fun activityParameters(activity: Activity): ParametersHolder = parametersOf(activity.intent?.extras)
