package app.header

import io.reactivex.subjects.PublishSubject

/**
 * Keeps the main header's state: setTitle pushes a new title, getState hands out the stream of
 * states that the header use case maps.
 */
interface MainHeaderRepository {
    fun getState(): PublishSubject<MainHeaderDataState>
    fun setTitle(headerTranslationKey: String)
}
