package app.mainheader

import app.header.MainHeaderDataState
import app.header.MainHeaderRepository

internal class MainHeaderRepositoryImpl : MainHeaderRepository {
    /**
     * One shared subject per repository, so every caller of getState sees the same titles.
     */
    private val headerState = io.reactivex.subjects.PublishSubject<MainHeaderDataState>()

    override fun getState(): io.reactivex.subjects.PublishSubject<MainHeaderDataState> {
        return headerState
    }

    override fun setTitle(headerTranslationKey: String) {
        // The stored filter flag is always true; the use case overwrites it before it reaches a
        // subscriber.
        headerState.g(MainHeaderDataState(headerTranslationKey, isFilterApplied = true))
    }
}
