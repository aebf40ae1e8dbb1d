package app.di.modules4

import app.data.db.EntityUpdater
import carsummary.CarSummaryRepository
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import naming.QualifierFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val carSubjectDefinition: Scope2.(ParametersHolder) -> StoreModule2 = {
    val carSubjectQualifier = QualifierFactory.named("carSubject")
    val carSummaryRepository: CarSummaryRepository<CarInfoDataSate> = get(CarSummaryRepository::class, carSubjectQualifier)
    val entityUpdater: EntityUpdater = get(EntityUpdater::class)
    val collectEventsCoroutine: CollectEventsCoroutine = get(CollectEventsCoroutine::class)
    StoreModule2(carSummaryRepository, entityUpdater, collectEventsCoroutine)
}
