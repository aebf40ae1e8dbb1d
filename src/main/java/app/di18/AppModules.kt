package app.di18

import android.app.NotificationManager
import org.koin.core.module.Module
import org.koin.dsl.module
import provider.ProviderImpl
import contract.DocumentRepository
import contract.FileUploader
import contract.InspectionRepository
import contract.InvoiceUploadService
import contract.UploadScheduler

/**
 * Root-scope singleton definitions for upload, notification and provider services.
 */
object AppModules {
    val module: Module = module {

        // Each definition below is registered in the root scope as a singleton with no qualifier
        // and no secondary types.
        // DocumentRepository is served by CoreServiceFactory, whose result is a
        // DocumentUploadRepository.
        single<DocumentRepository>(definition = CoreServiceFactory)
        // FileUploader is served by DocumentUploadFactory, so it needs the named upload HTTP
        // client registered elsewhere.
        single<FileUploader>(definition = DocumentUploadFactory)
        // InvoiceUploadService resolves DocumentRepository and FileUploader, both defined above in
        // this module.
        single<InvoiceUploadService>(definition = PairServiceFactory)
        // UploadScheduler depends only on the WorkScheduler binding.
        single<UploadScheduler>(definition = SingleDependencyFactory)
        // NotificationManager is bound here so that the UploadNotifier factory can resolve it.
        single<NotificationManager>(definition = NotificationManagerFactory)
        // InspectionRepository is served by NotificationHelperFactory, whose result is an
        // UploadNotifier.
        single<InspectionRepository>(definition = NotificationHelperFactory)
        // Bound under the concrete ProviderImpl type, so lookups by any interface it implements
        // will not match.
        single<ProviderImpl>(definition = ProviderFactory)
    }
}
