/*
 * Reads and writes verification records, keyed by inspection and user, through the app database's
 * verification DAO. Loading looks up the stored record and substitutes a placeholder when there is
 * none. It then converts the entity and its failed reasons to domain objects and wraps the result
 * as Idle, Success or Failure. Saving maps the domain verification back to entity form and inserts
 * it.
 */
package app.carinfo.jw

import app.data.db.EntityUpdater
import app.verification.SaveVerificationParams
import app.verification.Verification
import app.verification.VerificationDataSource
import app.verification.FailedReason
import app.verification.VerificationState
import app.verification2.VerificationEntity
import app.verification2.FailedReasonEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class CarInfoRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val dataMapper: CarInfoModule
) : VerificationDataSource {

    override fun loadCarInfo(params: CarInfoParams): ObservableOnErrorReturn<VerificationState> {
        // Because the empty case is replaced, the Maybe yields exactly one state or an error.
        // toObservable then gives a one-item stream.
        val database = appDatabase.appDatabaseManager.database
        // When nothing is stored, a placeholder entity with id -1 is emitted and reported as Idle
        val state = MaybeMap(
            MaybeSwitchIfEmpty(
                database.verificationDao()
                    .observeVerification(params.inspectionId, params.userId),
                Maybe.just(VerificationEntity(-1, -1, null, true, null))
            )
        ) { verificationEntity ->
            val items = verificationEntity.items?.map { FailedReason(it.reasonName, it.comment, it.isChecked) }
                ?: listOf()
            // A null comment becomes an empty string, just as null reasons above become an empty
            // list.
            val comment = verificationEntity.verificationComment ?: ""

            val verification = Verification(
                verificationEntity.id,
                verificationEntity.userId,
                comment,
                verificationEntity.isChecked,
                items
            )
            // Idle is chosen by id alone, so any entity with id -1, stored or placeholder, reports
            // Idle.
            if (verificationEntity.id == -1) VerificationState.Idle else VerificationState.Success(
                verification
            )
        }.toObservable()
        // Any error from the DAO or the mapping is emitted as a single Failure, after which the
        // stream completes.
        return ObservableOnErrorReturn(state) { VerificationState.Failure }
    }

    override fun saveVerification(params: SaveVerificationParams) {
        val database = appDatabase.appDatabaseManager.database
        val verificationDao = database.verificationDao()
        val verification = params.verification
        // Null reasons are saved as an empty list, so a later load returns an empty list, never
        // null.
        val items = verification.reasons?.map {
            FailedReasonEntity(it.reasonName, it.comment, it.isChecked)
        } ?: listOf()

        // The inspection id becomes the entity id, the same field the load compares against -1.
        verificationDao.insertVerification(
            VerificationEntity(
                verification.inspectionId,
                verification.userId,
                verification.comment,
                verification.isChecked,
                items
            )
        )
    }
}
