/*
 * Contract for a header that shows a title and exposes state.
 */
package app.header

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface HeaderView {
    fun setTitle(title: String)

    fun getState(): BehaviorSubject<MainHeaderDataState>
}
