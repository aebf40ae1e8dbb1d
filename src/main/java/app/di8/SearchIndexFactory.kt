/*
 * Koin definition building a BaseTrackerWrapper from one dependency resolved by type.
 */
package app.di8

import app.tracking7.BaseTrackerWrapper
import org.koin.core.definition.Definition

val SearchIndexFactory: Definition<BaseTrackerWrapper> = {
    BaseTrackerWrapper(get())
}
