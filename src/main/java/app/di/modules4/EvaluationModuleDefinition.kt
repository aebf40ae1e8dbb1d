/*
 * Registers the evaluation feature's bindings in a Koin module. Entries made with single are
 * created once and shared, while entries made with factory build a new instance on each lookup.
 * Each definition is a lambda value from this package. The declared type or named qualifier is the
 * key consumers must request, so a named binding such as "carSubject" resolves only when asked for
 * with that qualifier.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.purchaseapp.featureevaluation.api.CarEvaluationRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.buildyear.DotDateYearValidator
import app.buildyear.MonthYearValidator
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.inspection.AdditionalPicturesQuery
import inspection.navigation.GlobalNavigationParams
import solrira.nonsaveddata.NonSavedDataScreen

internal val EvaluationModuleDefinition: (Module) -> Unit = { module ->

    module.single<CarEvaluationRepository>(definition = LicensePlateState)

    module.single<DateParser>(definition = AuctionSelector)

    module.single(definition = BidSelector)

    module.single<InspectionSourceTypeMapper>(definition = CarEvaluationService)

    module.single(named("carSubject"), definition = CarSummaryFactory)

    module.factory<BuildYearRepository>(definition = BuildYearFactory)

    module.factory<MonthYearValidator>(definition = CarIdState)

    module.factory<DotDateYearValidator>(definition = CarDetailFactory)

    module.factory<CameraStateNames>(definition = CarInstanceFactory)

    module.single(definition = CameraInterface)

    module.factory(definition = AppointmentDaoImpl)

    module.single(named("OverviewItemSendResultPi"), definition = AuctionSingletonDefinition)

    module.single<ObservableUseCase<GlobalNavigationParams, GlobalNavigationParams>>(named("SubscribeOnResultResultPi"), definition = AuctionBidDefinition)

    module.single(definition = BooleanChoice)
    module.single(definition = CameraArguments)

    module.single<AdditionalPicturesQuery>(definition = AcceptBidAction)

    module.single(definition = AcceptBidRetry)

    module.single<ObservableUseCase<AdditionalInfoInput, AdditionalInfoOutput>>(named("CheckNonSavedDataUseCase"), definition = AcceptTopBidAction)

    module.single<ExecutorTask<NonSavedDataScreen>>(named("SetNonSavedDataScreenUseCase"), definition = CarDetailsSaveFactory)

    module.single<ObservableUseCase<Input, Output>>(named("ConfirmNonSavedDataUseCase"), definition = CarDetailsConfirmFactory)

    module.factory(definition = EvaluationFactory)

    module.factory(definition = ActionsOnClick)

    module.factory(definition = AppointmentCalendar)
}
