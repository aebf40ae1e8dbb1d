package app.inspection.ui

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** A fragment's arguments as the one Koin parameter of a definition that reads them ({ (args: Bundle) -> ... }). */
fun bundleParametersOf(arguments: Bundle?): ParametersHolder = parametersOf(arguments)
