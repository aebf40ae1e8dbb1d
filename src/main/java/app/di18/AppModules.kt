/*
 * Builds one dependency module that registers seven root-scoped singleton definitions, pairing
 * each contract type with a factory object that creates its instance. Each step wraps a factory in
 * a BeanDefinition and passes it to DefinitionRegistrar.register along with the module being
 * built. When isPrimary holds, the returned factory is also passed to addInstanceFactory. The
 * factories fetch their dependencies through scope.get only when invoked, so several definitions
 * here feed one another: the FileUploader and InvoiceUploadService factories ask for
 * DocumentRepository, and the InspectionRepository factory asks for NotificationManager.
 */
package app.di18

import android.app.NotificationManager
import app.di.scope.ScopeRegistry
import org.koin.core.module.Module as DiScope
import dsl.ModuleFactory
import kotlin.reflect.KClass
import provider.ProviderImpl
import contract.DocumentRepository
import contract.FileUploader
import contract.InspectionRepository
import contract.InvoiceUploadService
import contract.UploadScheduler
import registration.DefinitionRegistrar
import definition.BeanDefinition
import definition.Kind

object AppModules {
    /**
     * The block runs with the module under construction as its receiver, which is why this and
     * isPrimary refer to that module.
     */
    val module: DiScope = ModuleFactory.module {

        val coreServiceFactory = CoreServiceFactory
        val secondaryTypes = emptyList<KClass<*>>()
        // The arguments are the root qualifier, the bound type, no name qualifier, the factory,
        // the singleton kind and no extra bound types. Each later registration repeats this shape
        // with a different type and factory.
        val documentRepositoryFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, DocumentRepository::class, null, coreServiceFactory, Kind.Singleton, secondaryTypes), this
        )

        // The returned factory is added only when isPrimary is true; otherwise the registration
        // call is all that happens for this definition.
        if (isPrimary) addInstanceFactory(documentRepositoryFactory)

        val documentUploadFactory = DocumentUploadFactory
        val secondaryTypes1 = emptyList<KClass<*>>()
        val fileUploaderFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, FileUploader::class, null, documentUploadFactory, Kind.Singleton, secondaryTypes1), this
        )

        if (isPrimary) addInstanceFactory(fileUploaderFactory)

        val pairServiceFactory = PairServiceFactory
        val secondaryTypes2 = emptyList<KClass<*>>()
        val invoiceUploadServiceFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, InvoiceUploadService::class, null, pairServiceFactory, Kind.Singleton, secondaryTypes2), this
        )

        if (isPrimary) addInstanceFactory(invoiceUploadServiceFactory)

        val singleDependencyFactory = SingleDependencyFactory
        val secondaryTypes3 = emptyList<KClass<*>>()
        val uploadSchedulerFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, UploadScheduler::class, null, singleDependencyFactory, Kind.Singleton, secondaryTypes3), this
        )

        if (isPrimary) addInstanceFactory(uploadSchedulerFactory)

        val notificationManagerFactory = NotificationManagerFactory
        val secondaryTypes4 = emptyList<KClass<*>>()
        val notificationManagerDefinitionFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, NotificationManager::class, null, notificationManagerFactory, Kind.Singleton, secondaryTypes4), this
        )

        if (isPrimary) addInstanceFactory(notificationManagerDefinitionFactory)

        val notificationHelperFactory = NotificationHelperFactory
        val secondaryTypes5 = emptyList<KClass<*>>()
        val inspectionRepositoryFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, InspectionRepository::class, null, notificationHelperFactory, Kind.Singleton, secondaryTypes5), this
        )

        if (isPrimary) addInstanceFactory(inspectionRepositoryFactory)

        val providerFactory = ProviderFactory
        val secondaryTypes6 = emptyList<KClass<*>>()
        val providerImplFactory = DefinitionRegistrar.register(
            BeanDefinition(ScopeRegistry.rootQualifier, ProviderImpl::class, null, providerFactory, Kind.Singleton, secondaryTypes6), this
        )

        if (isPrimary) addInstanceFactory(providerImplFactory)
    }
}
