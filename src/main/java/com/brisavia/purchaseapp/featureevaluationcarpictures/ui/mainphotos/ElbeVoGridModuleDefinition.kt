package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import org.koin.core.module.Module

/** The grid fragment's module definition, the function that ElbeVoModule is. */
val ElbeVoGridModuleDefinition: (Module) -> Unit = ElbeVoModule
