package app.di

import org.koin.core.parameter.ParametersHolder

/** The Koin parameters of an inspection's screen (its id), as the counter offer's fragment imports them. */
fun inspectionParametersOf(inspectionId: Int): ParametersHolder = app.inspection.ui.inspectionParametersOf(inspectionId)
