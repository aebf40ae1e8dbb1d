package app.di23

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/* The registration names app.di23's VelraVioModule is written with: Koin's created-at-start flag and queue. */

internal val Module.isPrimary: Boolean get() = createdAtStart

internal fun Module.addInstanceFactory(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)
