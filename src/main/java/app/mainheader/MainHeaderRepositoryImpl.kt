/*
 * Keeps header state in an RxJava 3 BehaviorSubject: setTitle pushes a new state, and getState
 * hands out the subject itself.
 */
package app.mainheader

import app.header.MainHeaderDataState
import app.header.HeaderView as MainHeaderRepository

internal class MainHeaderRepositoryImpl : MainHeaderRepository {
    /**
     * New subscribers get the latest state replayed, or nothing before the first setTitle.
     */
    private val headerState = io.reactivex.rxjava3.subjects.BehaviorSubject.create<MainHeaderDataState>()

    override fun getState(): io.reactivex.rxjava3.subjects.BehaviorSubject<MainHeaderDataState> {
        return headerState
    }

    override fun setTitle(headerTranslationKey: String) {
        // The filter flag is always true here, and MainHeaderUseCase replaces it.
        headerState.onNext(MainHeaderDataState(headerTranslationKey, defaultFiltersState = true))
    }
}
