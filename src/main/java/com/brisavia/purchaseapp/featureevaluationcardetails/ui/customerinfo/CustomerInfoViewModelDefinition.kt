/*
 * Koin definition that builds the view model and fetches each of its four use cases by a distinct
 * string qualifier. These names must match the qualifiers the use cases are registered under.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val CustomerInfoViewModelDefinition: Definition<CustomerInfoViewModel> = {
    CustomerInfoViewModel(
        loadUseCase = get(named("NAME_LOAD_WALKIN_CUSTOMER_USE_CASE")),
        updateUseCase = get(named("NAME_UPDATE_WALKIN_CUSTOMER_USE_CASE")),
        saveUseCase = get(named("NAME_SAVE_WALKIN_CUSTOMER_USE_CASE")),
        validateUseCase = get(named("NAME_VALIDATE_WALKIN_CUSTOMER_USE_CASE"))
    )
}
