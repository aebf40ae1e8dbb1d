package app.inspection.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters of a definition that takes the inspection's id (the summary's InspectionSubmittedTracker). */
fun inspectionParametersOf(inspectionId: Int): ParametersHolder = parametersOf(inspectionId)
