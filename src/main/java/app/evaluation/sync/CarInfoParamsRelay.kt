package app.evaluation.sync

import app.feature.overview.OverviewDataSource
import overview.navigation.OverviewItemNavParams

class CarInfoParamsRelay : OverviewDataSource {

    /**
     * Set only by observeItems; submit before that throws because the property is uninitialised.
     */
    lateinit var publishSubject: ig0.a_2<OverviewItemNavParams>

    override fun observeItems(params: OverviewItemNavParams): ig0.a_2<OverviewItemNavParams> {
        // Each call replaces the subject, so earlier observers stop receiving submits.
        this.publishSubject = ig0.a_2.A(params)
        return this.publishSubject
    }

    override fun submit(params: OverviewItemNavParams) {
        publishSubject.g(params)
    }
}
