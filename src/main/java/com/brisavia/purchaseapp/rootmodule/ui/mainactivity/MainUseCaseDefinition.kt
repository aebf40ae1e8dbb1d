package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import app.base.StateMapper
import app.mainflow.BooleanChoice
import app.mainflow.BooleanMapper
import org.koin.core.definition.Definition

/**
 * Binds the StateMapper type to a new BooleanMapper for each request.
 */
val mainUseCaseDefinition: Definition<StateMapper<Boolean, BooleanChoice>> = { BooleanMapper() }
