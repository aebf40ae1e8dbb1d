package app.mainheader

import app.header.MainHeaderDataState
import app.header.MainHeaderRepository

internal class MainHeaderRepositoryImpl : MainHeaderRepository {
    /**
     * One shared subject per repository, so every caller of getState sees the same titles.
     */
    private val headerState = ig0.b_2<MainHeaderDataState>()

    override fun getState(): ig0.b_2<MainHeaderDataState> {
        return headerState
    }

    override fun setTitle(headerTranslationKey: String) {
        // The stored filter flag is always true; the use case overwrites it before it reaches a
        // subscriber.
        headerState.g(MainHeaderDataState(headerTranslationKey, isFilterApplied = true))
    }
}
