package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import org.koin.core.module.Module

/** The module itself: MelteLioModuleDefinition loads app.di17's TalraDorUseCaseModule as `TalraDorUseCaseModule.module`. */
internal val Module.module: Module get() = this
