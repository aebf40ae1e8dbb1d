package app.di.modules4

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import inspection.navigation.GlobalNavigationParams
import org.koin.core.definition.Definition
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import solrira.nonsaveddata.NonSavedDataRepository

/*
 * The definitions that EvaluationModuleDefinition registers, under the names it calls them by. Each stands beside it in
 * app/di/modules4 under another name and builds the type that it is registered as; the two navigation-result use cases
 * are registered under the use-case types that their callers look them up by.
 */
internal val AuctionSelector = singleDefinitionG
internal val BidSelector = compositeDefinition
internal val CarEvaluationService = emptyDefinition
internal val BuildYearFactory = ServiceFactory
internal val CarIdState = ControllerFactory
internal val CarDetailFactory = ViewModelFactory
internal val CameraInterface = SingleServiceDefinitionI
internal val AppointmentDaoImpl = FactoryServiceDefinitionJ
internal val AuctionSingletonDefinition: Definition<ExecutorTask<GlobalNavigationParams>> = SingleServiceDefinitionK
internal val BooleanChoice = SingleServiceDefinitionM
internal val CameraArguments = SingleServiceDefinitionN
internal val AcceptBidAction = handlerDefinition
// the non-saved-data repository (app.inspection.ConfirmChangesRepository), as the use cases below ask for it
internal val AcceptBidRetry: Definition<NonSavedDataRepository> = orderingDefinition
internal val AcceptTopBidAction = executorPoolDefinition
internal val CarDetailsSaveFactory = executorDefinitionB
internal val CarDetailsConfirmFactory = executorDefinitionC
internal val EvaluationFactory = factoryDefinitionA
internal val ActionsOnClick = factoryDefinitionF
internal val AppointmentCalendar = translationsDefinition

/* The types that the definitions build, under the names the definitions give them. */
typealias GetVinFactory = InspectionSourceTypeMapper
typealias OverviewViewModel = DateParser
typealias CollectEventsCoroutine = InspectionCardMapper
typealias EventsSource = InspectionStatusMapper
typealias CameraStateNames = InspectionStatusMapper
typealias AdditionalInfoInteractor = BrivaVikFilter

/* The type arguments of the non-saved-data use cases, under the names the module gives them. */
typealias AdditionalInfoInput = CheckNonSavedDataParams
typealias AdditionalInfoOutput = CheckNonSavedDataTrigger
typealias Input = ConfirmNonSavedDataParams
typealias Output = ConfirmNonSavedDataResult
