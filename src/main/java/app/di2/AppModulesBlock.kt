package app.di2

import app.di.core.BeanDefinition
import app.di.core.DefinitionRegistrar
import app.di.core.Kind
import app.di.core.QualifierFactory.named
import di.registry.DiScope
import app.di.scope.ScopeRegistry.rootQualifier
import app.domain.ObservableUseCase
import app.infra.AppInfoProvider
import app.infra.ConnectionStateSource
import app.infra.ExecutorConfig
import app.infra.MainScreenInfoRepository
import app.mainscreen.MainScreenInfoMapper
import app.mainscreen.MerchantScoreMapper
import app.usecase.ParamSuspendProducer
import sync2.DrataTorMapper

// Registers every singleton of this module in the root scope, one after another.
internal val AppModulesBlock: (module: DiScope) -> Unit = {
    DefinitionRegistrar.register(
        definition = BeanDefinition(
            scope = rootQualifier,
            clazz = ParamSuspendProducer::class,
            qualifier = named("MainUseCase"),
            definition = SettingsDefinition,
            kind = Kind.Singleton
        ),
        module = it
    ).also { factory ->
        if (it.isPrimary) {
            // A factory is added to the module only when it is primary. Otherwise it is registered
            // but not attached here.
            it.addInstanceFactory(factory)
        }
    }.let { factory ->
        DefinitionRegistrar.register(
            definition = BeanDefinition(
                scope = rootQualifier,
                clazz = ParamSuspendProducer::class,
                qualifier = named("LogoutUseCase"),
                definition = ReportDefinition,
                kind = Kind.Singleton
            ),
            module = it
        ).also { factory ->
            if (it.isPrimary) {
                it.addInstanceFactory(factory)
            }
        }.let { factory ->
            DefinitionRegistrar.register(
                definition = BeanDefinition(
                    scope = rootQualifier,
                    clazz = ObservableUseCase::class,
                    qualifier = named("EvaluationUseCase"),
                    definition = TaskRunnerDefinition,
                    kind = Kind.Singleton
                ),
                module = it
            ).also { factory ->
                if (it.isPrimary) {
                    it.addInstanceFactory(factory)
                }
            }.let { factory ->
                DefinitionRegistrar.register(
                    definition = BeanDefinition(
                        scope = rootQualifier,
                        clazz = ConnectionStateSource::class,
                        qualifier = null,
                        definition = BranchDefinition,
                        kind = Kind.Singleton
                    ),
                    module = it
                ).also { factory ->
                    if (it.isPrimary) {
                        // Same primary-only rule as above. Every step repeats it, so a non-primary
                        // module gets registrations without instance factories.
                        it.addInstanceFactory(factory)
                    }
                }.let { factory ->
                    DefinitionRegistrar.register(
                        definition = BeanDefinition(
                            scope = rootQualifier,
                            clazz = AppInfoProvider::class,
                            qualifier = null,
                            definition = ConstsDefinition,
                            kind = Kind.Singleton
                        ),
                        module = it
                    ).also { factory ->
                        if (it.isPrimary) {
                            it.addInstanceFactory(factory)
                        }
                    }.let { factory ->
                        DefinitionRegistrar.register(
                            definition = BeanDefinition(
                                scope = rootQualifier,
                                clazz = MainScreenInfoMapper::class,
                                qualifier = null,
                                definition = EvaluationDefinition,
                                kind = Kind.Singleton
                            ),
                            module = it
                        ).also { factory ->
                            if (it.isPrimary) {
                                it.addInstanceFactory(factory)
                            }
                        }.let { factory ->
                            DefinitionRegistrar.register(
                                definition = BeanDefinition(
                                    scope = rootQualifier,
                                    clazz = MerchantScoreMapper::class,
                                    qualifier = null,
                                    definition = LogoutDefinition,
                                    kind = Kind.Singleton
                                ),
                                module = it
                            ).also { factory ->
                                if (it.isPrimary) {
                                    it.addInstanceFactory(factory)
                                }
                            }.let { factory ->
                                DefinitionRegistrar.register(
                                    definition = BeanDefinition(
                                        scope = rootQualifier,
                                        clazz = DrataTorMapper::class,
                                        qualifier = null,
                                        definition = UserDefinition,
                                        kind = Kind.Singleton
                                    ),
                                    module = it
                                ).also { factory ->
                                    if (it.isPrimary) {
                                        it.addInstanceFactory(factory)
                                    }
                                }.let { factory ->
                                    DefinitionRegistrar.register(
                                        definition = BeanDefinition(
                                            scope = rootQualifier,
                                            clazz = MainScreenInfoRepository::class,
                                            qualifier = null,
                                            definition = EvaluationUseCaseDefinition,
                                            kind = Kind.Singleton
                                        ),
                                        module = it
                                    ).also { factory ->
                                        if (it.isPrimary) {
                                            it.addInstanceFactory(factory)
                                        }
                                    }.let { factory ->
                                        DefinitionRegistrar.register(
                                            definition = BeanDefinition(
                                                scope = rootQualifier,
                                                clazz = ExecutorConfig::class,
                                                qualifier = null,
                                                definition = SyncManagerDefinition,
                                                kind = Kind.Singleton
                                            ),
                                            module = it
                                        ).also { factory ->
                                            if (it.isPrimary) {
                                                it.addInstanceFactory(factory)
                                            }
                                        }.let { factory ->
                                            DefinitionRegistrar.register(
                                                definition = BeanDefinition(
                                                    scope = rootQualifier,
                                                    clazz = ObservableUseCase::class,
                                                    qualifier = named("DrataTorUseCase"),
                                                    definition = ExecutorRepositoryDefinition,
                                                    kind = Kind.Singleton
                                                ),
                                                module = it
                                            ).also { factory ->
                                                if (it.isPrimary) {
                                                    it.addInstanceFactory(factory)
                                                }
                                            }.let { factory ->
                                                DefinitionRegistrar.register(
                                                    definition = BeanDefinition(
                                                        scope = rootQualifier,
                                                        clazz = ObservableUseCase::class,
                                                        qualifier = named("GetAndSaveBranchesUseCase"),
                                                        definition = ExecutorClientDefinition,
                                                        kind = Kind.Singleton
                                                    ),
                                                    module = it
                                                ).also { factory ->
                                                    if (it.isPrimary) {
                                                        it.addInstanceFactory(factory)
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
