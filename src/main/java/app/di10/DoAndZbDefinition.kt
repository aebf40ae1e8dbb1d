/*
 * Gives a new InspectionDialogs, from two resolved dependencies, per request.
 */
package app.di10

import app.evaluation.sync.InspectionDialogs
import org.koin.dsl.module

val inspectionModule = module {
    factory { InspectionDialogs(get(), get()) }
}
