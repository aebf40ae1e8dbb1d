package com.brisavia.purchaseapp.featureoverviewpi.ui

import app.base.BaseFragment
import app.di7.FactoryModules
import app.di7.SingletonModules
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper
import org.koin.core.module.Module

/**
 * The names the PI overview's fragment calls: the session's evaluation, the translations, a module as itself and
 * app.di7's holders' modules.
 */
internal val BaseFragment.evaluationParams: EvaluationParams get() = getSession()

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

internal val Module.module: Module get() = this

internal val FactoryModules.factoryModule: Module get() = definitions

internal val SingletonModules.singletonModule: Module get() = definitions
