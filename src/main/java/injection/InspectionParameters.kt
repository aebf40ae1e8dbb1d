package injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters of an inspection's tracking context (app.inspection4.InspectionInfo): its id, as the tracker sends it. */
fun inspectionParameters(inspectionId: Int): ParametersHolder = parametersOf(inspectionId.toString())
