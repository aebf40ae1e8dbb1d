package app.evaluation.sync

import app.db.inspection.InspectionDao
import io.reactivex.subjects.BehaviorSubject

/** The calls of the overview's progress repository under the names it makes them. */
internal fun InspectionDao.getInspection(inspectionId: Int, userId: Long) = observeByIdFlow(inspectionId, userId)

/** The subject's onNext. */
internal fun <T : Any> BehaviorSubject<T>.g(value: T) = onNext(value)
