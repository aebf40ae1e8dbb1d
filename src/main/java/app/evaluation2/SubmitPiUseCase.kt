/*
 * Runs an inspection submission as a cold flow. The price check, sync and submit run in order, and
 * each throws to stop the chain; then the stock number is read and SubmitSuccess is emitted. Any
 * non-cancellation exception becomes a Failure emission, so a failure in the delayed expiry
 * scheduling can follow a success that was already emitted.
 */
package app.evaluation2

import app.appointments.repository.AppointmentDefaults
import app.report.action.SubmitSection
import app.sync2.SyncState
import app.sync2.SyncStatusController
import app.sync4.SyncParams
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.GalvaLioNotSetError
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.SubmitError
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.SyncError
import inspection.items.CarDataSource
import inspection.items.CarDetailReader
import inspection.items.RecordWriter
import inspection.items.ScheduledActionStore
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow
import vehicle.GalvaLioAvailabilityStatus

/**
 * Use case that manages business logic during the submit process. After checking the guaranteed price,
 * this flow will send two requests:
 * 1. Sync
 * 2. Submit
 * It emits [SubmitSuccess] when both succeed, or a failure with the caught exception.
 */
class SubmitPiUseCase @Inject constructor(
    private val overviewRepository: CarDataSource,
    private val galvaLioRepository: CarDetailReader,
    private val syncStatusManager: SyncStatusController,
    private val submitPiRepository: RecordWriter,
    private val updateInspectionRepository: ScheduledActionStore,
    private val missingPiMutationsMapper: AppointmentDefaults
) : ParamSuspendProducer<EvaluationParams, Flow<SubmitResult>>() {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole sequence.
     */
    override suspend fun produce(params: EvaluationParams): Flow<SubmitResult> {
        return flow {
            try {
                // Order matters: if this check throws, no sync starts, and submit runs only when
                // the sync does not report an error.
                checkGuaranteePriceValidity(params)
                getUpToDateInspection(params)
                submitInspection(params)
                // A null status gives SubmitSuccess(null) rather than a failure.
                val stockNumber = overviewRepository
                    .observeStatus(params.inspectionId, params.userId)
                    .first()
                    ?.stockNumber
                emit(SubmitSuccess(stockNumber))

                // Wait three seconds before updating the inspection
                delay(3000)
                // Runs only after the success emission and the 3000 ms delay; cancelling
                // collection during the delay skips it.
                updateInspectionRepository.scheduleExpiry(params.inspectionId, params.userId)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation stops the flow instead of being emitted as a
                // Failure.
                throw e
            } catch (e: Exception) {
                emit(Failure(e))
            }
        }
    }

    private suspend fun getUpToDateInspection(params: EvaluationParams) {
        // Only the first state of the Rx sync stream is checked: ErrorState throws SyncError, and
        // any other first state counts as success.
        syncStatusManager.startSync(SyncParams(params.inspectionId, params.userId, true))
            .asFlow()
            .first()
            .takeIf { it is SyncState.ErrorState }
            ?.run { throw SyncError() }
    }

    private suspend fun checkGuaranteePriceValidity(params: EvaluationParams) {
        val dealer = galvaLioRepository.getCarDetail(params.inspectionId, params.userId)

        // Any status other than INSPECTION_ELIGIBLE passes without the pending-action check.
        if (dealer != GalvaLioAvailabilityStatus.INSPECTION_ELIGIBLE) {
            return
        }

        val setProcess = galvaLioRepository.hasPendingAction(
            inspectionId = params.inspectionId,
            userId = params.userId
        )

        // An eligible inspection with no pending action blocks submission.
        if (!setProcess) {
            throw GalvaLioNotSetError()
        }
    }

    private suspend fun submitInspection(params: EvaluationParams) {
        // A stale inspection deletes the record instead of saving it; both results are checked the
        // same way.
        val result = if (galvaLioRepository.isStale(params.inspectionId, params.userId)) {
            submitPiRepository.deleteRecord(inspectionId = params.inspectionId)
        } else {
            submitPiRepository.saveRecord(inspectionId = params.inspectionId)
        }

        if (result.hasErrors()) {
            // Sections come only from the first INCOMPLETE_INSPECTION error's missingMutations
            // list, matched by toString() against SubmitSection ids. Entries that don't match are
            // dropped: ["a", "zzz"] with only "a" matching gives one section.
            val missingMutations = result.errors
                ?.firstOrNull {
                    it.code == "INCOMPLETE_INSPECTION"
                }
                ?.extensions
                ?.get("missingMutations")
                ?.let { it as? List<*> }
                ?.map { mutation ->
                    SubmitSection.values().firstOrNull { it.getMutationId() == mutation.toString() }
                }
                ?.filterNotNull()
                ?: emptyList()

            // Thrown even with an empty list, such as for errors with other codes.
            throw SubmitError(missingMutations)
        }
    }
}
