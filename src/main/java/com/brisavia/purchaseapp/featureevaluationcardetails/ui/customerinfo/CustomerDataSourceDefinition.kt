/*
 * Koin definition that builds a TrackerHolder from one dependency, resolved by type from the
 * container.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import customerinfo.TrackerHolder
import org.koin.core.definition.Definition

val CustomerDataSourceDefinition: Definition<TrackerHolder> = { TrackerHolder(get()) }
