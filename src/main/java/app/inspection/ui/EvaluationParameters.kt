package app.inspection.ui

import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters of a page's view model that takes its branch (or inspection), its user and its evaluation type (the licence plate page). */
fun evaluationParametersOf(id: Int, userId: Long, evaluationType: EvaluationType?): ParametersHolder =
    parametersOf(id, userId, evaluationType)
