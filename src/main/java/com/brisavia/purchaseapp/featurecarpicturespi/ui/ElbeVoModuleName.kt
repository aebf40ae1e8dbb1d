package com.brisavia.purchaseapp.featurecarpicturespi.ui

import app.elbevo.di.ElbeVoModule
import org.koin.core.module.Module

/** ElbeVoModule's module under the name that ElbeVoFragment loads it by. */
internal val ElbeVoModule.MODULE: Module
    get() = module
