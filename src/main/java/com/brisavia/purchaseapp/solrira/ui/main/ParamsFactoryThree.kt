package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Passes the fragment's stock as injection parameters.
class ParamsFactoryThree(private val fragment: OverviewFragment) :
  Function0<ParametersHolder> {
  /**
   * Reads args when invoked, so the fragment's arguments must already be set.
   */
  override fun invoke(): ParametersHolder = parametersOf(
    fragment.args.stock
  )
}
