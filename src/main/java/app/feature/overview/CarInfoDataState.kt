package app.feature.overview

/**
 * The car info states that `CarInfoLoader.loadCarInfo` emits, under the name the loader gives them: its
 * implementation (`app.evaluation.sync.CarInfoRepositoryImpl`) and `CarInfoUseCase` emit the api's
 * `CarInfoDataSate`.
 */
typealias CarInfoDataState = com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
