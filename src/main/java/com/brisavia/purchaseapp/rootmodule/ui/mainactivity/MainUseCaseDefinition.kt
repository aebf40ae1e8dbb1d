package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import app.base.Mapper
import app.mainflow.BooleanMapper
import org.koin.core.definition.Definition

/**
 * Binds the Mapper type to a new BooleanMapper for each request.
 */
val mainUseCaseDefinition: Definition<Mapper> = { BooleanMapper() }
