/*
 * Holds one BehaviorSubject of overview navigation params: observeItems replaces it with a new
 * subject seeded with the given params, and submit pushes later params into whichever subject is
 * current.
 */
package app.evaluation.sync

import app.feature.overview.OverviewDataSource
import overview.navigation.OverviewItemNavParams
import io.reactivex.subjects.BehaviorSubject

class CarInfoParamsRelay : OverviewDataSource {

    lateinit var publishSubject: BehaviorSubject<OverviewItemNavParams>

    override fun observeItems(params: OverviewItemNavParams): BehaviorSubject<OverviewItemNavParams> {
        this.publishSubject = BehaviorSubject.createDefault(params)
        return this.publishSubject
    }

    override fun submit(params: OverviewItemNavParams) {
        // Throws UninitializedPropertyAccessException if called before observeItems; after a
        // second observeItems call, subscribers of the earlier subject receive nothing more.
        publishSubject.onNext(params)
    }
}
