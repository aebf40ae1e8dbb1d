package app.di24

import app.docs.DocumentRepository
import app.docs.DocumentStorage
import app.docs.FileMerger
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The invoice draft that the purchase documents host asks for (GET_INVOICE_DRAFT_USE_CASE: ObserveDocumentUseCase over
 * app.invoice's DocumentRepository, which reads the local database), from this package's definitions; AppModules, their
 * other rendering, stays out (README).
 */
val invoiceDraftModule = module {
    single<ParamSuspendProducer<*, *>>(named("GET_INVOICE_DRAFT_USE_CASE"), definition = RepositoryBindingSingleton)
    single(definition = HelperBindingSingleton)
    single<DocumentRepository>(definition = UseCaseFactoryBindingSingleton)
    single<DocumentStorage>(definition = ContextBindingSingletonB)
    single<FileMerger>(definition = ContextBindingSingleton)
}
