/*
 * Keeps track of which screen is open and, for that screen, checks whether local data differs from
 * remote data or confirms the local data. navigate must be called before checkNonSavedData or
 * confirmNonSavedData, because both branch on the stored screen: the loading screen uses damages,
 * the failure screen uses highlights and the idle screen uses additional pictures. A confirmation
 * marks the local entities confirmed, saves them, turns errors into a plain result and clears the
 * screen.
 */
package app.inspection

import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import solrira.nonsaveddata.NonSavedDataRepository
import solrira.nonsaveddata.NonSavedDataScreen
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.inspection.AdditionalPicturesQuery.Companion.loadAdditionalPictures
import app.inspection.DamageRepository.Companion.loadDamages
import app.inspection.HighlightRepository.Companion.loadHighlights

class ConfirmChangesRepository(
	private val damagesHandler: DamageRepository,
	private val highlightsHandler: HighlightRepository,
	private val evneTiaHandler: AdditionalPicturesQuery,
) : NonSavedDataRepository {

	/**
	 * Only navigate sets this, and each confirmNonSavedData clears it. While it is null, checks
	 * fail and confirmations emit the result without saving anything.
	 */
	private var currentState: NonSavedDataScreen? = null

	override fun navigate(params: NonSavedDataScreen) {
		currentState = params
	}

	override fun checkNonSavedData(params: CheckNonSavedDataParams): Observable<CheckNonSavedDataTrigger> {
		// A trigger that skips the dialog falls through to the error branch, even on a supported
		// screen.
		val shouldCheckChanges = !params.trigger.skipConfirmDialog

		return if (currentState is NonSavedDataScreen.LoadingScreen && shouldCheckChanges) {
			damagesHandler.run {
				loadDamages(appDatabase.sources.local.getDamages(), params)
					.z(
						loadDamages(appDatabase.sources.remote.getDamages(), params),
						DamagesChangeCombiner(this, params)
					)
			}
		} else if (currentState is NonSavedDataScreen.FailureScreen && shouldCheckChanges) {
			highlightsHandler.run {
				loadHighlights(appDatabase.sources.local.getHighlights(), params)
					.z(
						loadHighlights(appDatabase.sources.remote.getHighlights(), params),
						HighlightsChangeCombiner(this, params)
					)
			}
		} else if (currentState is NonSavedDataScreen.IdleScreen && shouldCheckChanges) {
			// Unlike the other two screens, this one compares three sources.
			// ChangeDetectionFunction locks the trigger only when the local pictures differ from
			// both the remote and the confirmed ones.
			evneTiaHandler.run {
				// Idle is checked only when the trigger does not skip the dialog, like the other two
				// screens.
				val local = loadAdditionalPictures(appDatabase.sources.local.getAdditionalPictures(), params)
				val remote = loadAdditionalPictures(appDatabase.sources.remote.getAdditionalPictures(), params)
				val confirmed = loadAdditionalPictures(appDatabase.sources.confirmed.getAdditionalPictures(), params)
				// Latest local, remote and confirmed pictures are compared together
				Observable.combineLatest(
					io.reactivex.internal.functions.Functions.toFunction(AuctionRunningAction(ChangeDetectionFunction(this, params))),
					io.reactivex.Flowable.bufferSize(),
					local,
					remote,
					confirmed,
				)
			}
		} else {
			// Reached for any other screen, for a null state, or when the trigger skips the
			// dialog.
			Observable.error(NotSupportedScreenException())
		}
	}

	override fun confirmNonSavedData(params: ConfirmNonSavedDataParams): Observable<ConfirmNonSavedDataResult> {
		// The branch is chosen from the state at call time, so clearing the state below does not
		// change the stream built here.
		val result = if (currentState is NonSavedDataScreen.LoadingScreen) {
			damagesHandler
				.appDatabase
				.sources
				.local
				.getDamages()
				.markConfirmed(params.inspectionId, params.userId)
				.h()
				.i(SwitchMapperA(0, SaveDamageAction(damagesHandler)))
				.run {
					ObservableOnErrorReturn(this, ErrorResultMapper(0, IgnoreErrorHandler))
				}
		} else if (currentState is NonSavedDataScreen.FailureScreen) {
			highlightsHandler
				.appDatabase
				.sources
				.local
				.getHighlights()
				.markConfirmed(params.inspectionId, params.userId)
				.h()
				.i(SwitchMapperD(0, SaveHighlightAction(highlightsHandler)))
				.run {
					ObservableOnErrorReturn(this, ResultMapper(1, IgnoreHighlightErrorHandler))
				}
		} else if (currentState is NonSavedDataScreen.IdleScreen) {
			evneTiaHandler
				.appDatabase
				.sources
				.local
				.getAdditionalPictures()
				.markConfirmed(params.inspectionId, params.userId)
				.h()
				.i(ResultMapper(0, SaveAdditionalPhotoAction(evneTiaHandler)))
				.run {
					ObservableOnErrorReturn(this, ActionMapper(0, ErrorToStateMapper))
				}
		} else {
			Observable.just(ConfirmNonSavedDataResult)
		}

		// Each confirmation ends the check cycle, so the next check or confirmation needs a fresh
		// navigate call.
		currentState = null

		return result
	}
}
