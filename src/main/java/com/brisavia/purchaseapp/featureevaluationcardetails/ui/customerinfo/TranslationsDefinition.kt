/*
 * Koin definition that creates a CustomerInfoHelper from two dependencies, each resolved by type
 * from the container.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import customerinfo.CustomerInfoHelper
import org.koin.core.definition.Definition

internal val TranslationsDefinition: Definition<CustomerInfoHelper> = {
    CustomerInfoHelper(
        get(),
        get()
    )
}
