package app.evaluation2

import app.di.modules4.InspectionStatusMapper
import app.report.action.OverviewScreenData
import app.report.price.DateParser
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The data that app.overview's OverviewViewModel shows (the car info header and the status), each time the stored
 * inspection, its appointment, car details, branch or pictures change: InspectionDetailsBuilder makes it from them.
 * A missing entity or a failed read is a failed result.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class DataUseCase(
    private val repository: CarDataSource,
    private val dateParser: DateParser,
    private val inspectionStatusMapper: InspectionStatusMapper,
) {
    fun produce(params: EvaluationParams): Flow<Result<OverviewScreenData>> =
        flow { emit(repository.getAppointments(params.inspectionId)) }.flatMapLatest { appointment ->
            combine(
                repository.observeStatus(params.inspectionId, params.userId),
                appointment,
                repository.observeCarDetail(params.inspectionId, params.userId),
                repository.observeCarDetailFlow(params.inspectionId, params.userId),
                repository.observeOffers(params.inspectionId, params.userId),
            ) { inspection, appointmentEntity, carDetails, branch, pictures ->
                runCatching {
                    InspectionDetailsBuilder(
                        inspection, appointmentEntity, carDetails, branch,
                        InspectionDetailsUseCase(dateParser, inspectionStatusMapper), pictures,
                    ).invoke()
                }
            }
        }.catch { emit(Result.failure(it)) }
}
