/*
 * Declares CommonModule, which binds the additional-info types to the Function2 factory objects in
 * this package, each of which builds its instance with scope.get. Most bindings are Kind.Factory,
 * while DateValidatorHolder and ObservableUseCase are Kind.Singleton. Values returned by
 * declareFactory are passed on as qualifiers to later BeanDefinitions. This lets the two UseCase
 * bindings differ only by qualifier.
 */
package app.injection

import additionalinfo2.DataProvider
import additionalinfo2.DateValidatorHolder
import app.additionalinfo.AdditionalInfoRepository
import app.additionalinfo2.AdditionalInfoMapper
import app.additionalinfo2.AdditionalInfoOptions
import app.domain.ObservableUseCase
import app.di.scope.ScopeRegistry
import app.di26.DefinitionHelper
import app.language.ModuleUtils
import app.tracking6.TrackerWrapper
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import definition.BeanDefinition
import definition.Kind
import modules.ModuleFactory
import registration.DefinitionRegistrar

// Each named declaration yields the qualifier that the next definition is registered under.
val CommonModule = dsl.ModuleFactory.createModule({
      // e1 is null, so each definition given e1 is registered with no qualifier.
      val e1 = null
      // The repository built here fetches AdditionalInfoMapper and DataProvider from the scope,
      // and DataProvider in turn fetches AdditionalInfoOptions, all bound below.
      ModuleUtils.applyDefinition(
        BeanDefinition(
          ScopeRegistry.rootQualifier, AdditionalInfoRepository::class, null, ValidationServiceFactory, Kind.Factory, emptyList()) , it,it, "module", "factory" )
      ModuleUtils.applyDefinition(
        BeanDefinition(
          ScopeRegistry.rootQualifier, DataProvider::class, e1, ProviderDefinition, Kind.Factory, emptyList()) , it,it, "module", "factory" )
      ModuleUtils.applyDefinition(
        BeanDefinition(
          ScopeRegistry.rootQualifier, AdditionalInfoOptions::class, e1, RepositoryDefinition, Kind.Factory, emptyList()) , it,it, "module", "factory" )
      val e5 = DefinitionHelper.declareFactory(BeanDefinition(ScopeRegistry.rootQualifier, AdditionalInfoMapper::class, e1, ChangeRepositoryDefinition, Kind.Factory, emptyList()) , it, it, "module", "factory", "ADDITIONAL_INFO_GET_USE_CASE_PI")
      val e6 = DefinitionHelper.declareFactory(BeanDefinition(ScopeRegistry.rootQualifier, ParamSuspendProducer::class, e5, SyncProcessorDefinition, Kind.Factory, emptyList()) , it, it, "module", "factory", "ADDITIONAL_INFO_CONFIRM_USE_CASE_PI")
      // This UseCase is keyed by e6 and the SaveAdditionalInfoUseCase binding below by e7;
      // dropping either qualifier would leave two UseCase bindings with the same key.
      val e7 = DefinitionHelper.declareFactory(BeanDefinition(ScopeRegistry.rootQualifier, UseCase::class, e6, SyncServiceDefinition, Kind.Factory, emptyList()) , it, it, "module", "factory", "ADDITIONAL_INFO_SAVE_USE_CASE_PI")
      ModuleUtils.applyDefinition(
        BeanDefinition(ScopeRegistry.rootQualifier, UseCase::class, e7, SyncAdapterDefinition, Kind.Factory, emptyList()) , it,it, "module", "factory" )
      // Inside also, it still refers to the module, so the returned instance factory is added only
      // when the module's isPrimary is set.
      DefinitionRegistrar.register(BeanDefinition(ScopeRegistry.rootQualifier, DateValidatorHolder::class, e1, MetaRepositoryDefinition, Kind.Singleton, emptyList()) , it).also { instanceFactory ->
        if (it.isPrimary) {
          it.addInstanceFactory(instanceFactory)
        }
      }
      val e9 = DefinitionHelper.declareFactory(BeanDefinition(ScopeRegistry.rootQualifier, TrackerWrapper::class, e1, ValidateUseCaseDefinition, Kind.Factory, emptyList()) , it, it, "module", "factory", "ADDITIONAL_INFO_VALIDATE_USE_CASE_PI")
      DefinitionRegistrar.register(BeanDefinition(ScopeRegistry.rootQualifier, ObservableUseCase::class, e9, RequestProcessorFactory, Kind.Singleton, emptyList()) , it).also { instanceFactory ->
        if (it.isPrimary) {
          it.addInstanceFactory(instanceFactory)
        }
      }
    })
