package app.inspection

import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import app.db.pictures.InspectionStore
import app.inspection.dao.ChangeStore
import app.inspection.dao.SessionStore
import com.brisavia.purchaseapp.db.database.DatabaseApi
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.ConfirmNonSavedDataResult

/*
 * The names that ConfirmChangesRepository (the NonSavedDataRepository), its change combiners and its Koin definition
 * (app/di/modules4/OrderingDefinition.kt) call, for what stands in the tree under other names.
 */

/** The repository that the evaluation module's definition builds from the damages, highlights and pictures handlers. */
typealias InspectionDataLoader = ConfirmChangesRepository

/** The confirm flows' mappers, under the names the repository gives them. */
typealias SwitchMapperA = SwitchMapperA2
typealias SwitchMapperD = SwitchMapperD2
typealias ErrorResultMapper<T, R> = ResultMapper<T, R>

/** The picture check's comparison as the Rx function that Functions.toFunction turns into combineLatest's combiner. */
class AuctionRunningAction(
    private val function: (List<*>, List<*>, List<*>) -> CheckNonSavedDataTrigger
) : Function3<List<*>, List<*>, List<*>, CheckNonSavedDataTrigger> {
    override fun apply(local: List<*>, remote: List<*>, confirmed: List<*>): CheckNonSavedDataTrigger =
        function(local, remote, confirmed)
}

/** The databases the checks compare: the updater's local, remote and confirmed ones. */
internal val EntityUpdater.sources: DatabaseSyncManager
    get() = appDatabaseManager

internal val DatabaseSyncManager.confirmed: DatabaseApi
    get() = confirm

/** Each database's damages, highlights and additional-pictures stores. */
internal fun DatabaseApi.getDamages(): ChangeStore = changeStore()

internal fun DatabaseApi.getHighlights(): SessionStore = sessionStore()

internal fun DatabaseApi.getAdditionalPictures(): InspectionStore = inspectionStore()

internal fun DatabaseApi.damagesDao(): ChangeStore = changeStore()

internal fun DatabaseApi.highlightsDao(): SessionStore = sessionStore()

/** The stored entity that a confirm saves again (through the updater, as pending), read for the inspection and user. */
internal fun ChangeStore.markConfirmed(inspectionId: Int, userId: Long) = findFlow(inspectionId, userId)

internal fun SessionStore.markConfirmed(inspectionId: Int, userId: Long) = findFlow(inspectionId, userId)

internal fun InspectionStore.markConfirmed(inspectionId: Int, userId: Long) = observeById(inspectionId, userId)

/** RxJava 2's calls under the short names the repository and the combiners make them by. */
internal fun <T> Maybe<T>.h(): Observable<T> = toObservable()

/** flatMap of a confirm: each stored entity through its save action's observable of results. */
@Suppress("UNCHECKED_CAST")
internal fun Observable<*>.i(mapper: Function<*, *>): Observable<ConfirmNonSavedDataResult> =
    (this as Observable<Any>).flatMap { (mapper as Function<Any, Any>).apply(it) as ObservableSource<ConfirmNonSavedDataResult> }

/** zipWith: the local and remote lists, paired in order, through the combiner. */
@Suppress("UNCHECKED_CAST")
internal fun <T, U, R> Observable<*>.z(other: ObservableSource<*>, zipper: BiFunction<T, U, R>): Observable<R> =
    (this as Observable<T>).zipWith(other as ObservableSource<U>, zipper)

/** blockingFirst: the combiners read the stored list again where they run. */
internal fun <T> Observable<T>.c(): T = blockingFirst()
