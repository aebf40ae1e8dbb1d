package app.di.modules4

import carsummary.CarSummaryRepository
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import org.koin.core.definition.Definition

/*
 * The car-info repository's definitions, under the names EvaluationModuleDefinition registers them by: the
 * repository (carSubjectDefinition builds it, under the name StoreModule2) and the "carSubject" stream of car-info
 * states that it publishes on and that keeps the latest one.
 */
typealias StoreModule2 = CarInfoRepository

internal val LicensePlateState = carSubjectDefinition

internal val CarSummaryFactory: Definition<CarSummaryRepository<CarInfoDataSate>> = { CarSummaryRepository() }
