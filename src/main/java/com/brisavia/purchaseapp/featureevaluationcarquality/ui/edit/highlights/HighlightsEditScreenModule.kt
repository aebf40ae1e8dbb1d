package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The highlight edit screen's Koin module as core.ModuleList lists it: HighlightsEditModule's definitions (the rows'
 * adapter, the pickers' and photos' helpers, the view model) and app.di23's HighlightsEditModule, which it includes.
 */
val highlightsEditScreenModule: Module = module { HighlightsEditModule(this) }
