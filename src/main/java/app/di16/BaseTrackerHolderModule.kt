/*
 * Gives each injection a new BaseTrackerHolder built from one resolved dependency.
 */
package app.di16

import org.koin.dsl.module
import tracking.BaseTrackerHolder

val baseTrackHolderModule = module {

    factory<BaseTrackerHolder> {
        BaseTrackerHolder(get())
    }

}
