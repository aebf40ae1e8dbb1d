package params

import org.koin.core.parameter.ParametersHolder

/** An inspection id as the parameters of the definitions keyed by it (the video preview's InspectionInfo). */
fun Int.toParameterList(): ParametersHolder = injection.inspectionParameters(this)
