package app.auction.di

import app.data.db.EntityUpdater
import app.di.modules4.InspectionSourceTypeMapper
import inappreview.ReviewPromptManager
import java.util.concurrent.Executor
import summary2.ApolloClientHolder
import summary2.InspectionTypeMapper
import summary2.SummaryProviders

/*
 * The constructors that the summary's definitions (NotesLoaderDefinition, NotesSyncControllerDefinition) call under the
 * argument names they pass: the same dependencies, in the constructors' order.
 */

internal fun ReviewSubmitUseCase(mainExecutor: Executor, reviewPromptManager: ReviewPromptManager) =
    app.usecase2.ReviewSubmitUseCase(mainExecutor, reviewPromptManager)

internal fun CheckoutTypesDataSource(
    othersApiRepository: SummaryProviders,
    primaryDocumentApi: ApolloClientHolder,
    photoDocumentApi: InspectionTypeMapper,
    expectedPriceApi: EntityUpdater,
    autoPlanApi: InspectionSourceTypeMapper,
) = app.checkout.CheckoutTypesDataSource(othersApiRepository, primaryDocumentApi, photoDocumentApi, expectedPriceApi, autoPlanApi)
