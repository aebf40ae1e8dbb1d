package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Passes the fragment's stock as injection parameters.
class ParamsFactoryOne(private val fragment: OverviewFragment) :
  Function0<ParametersHolder> {
  /**
   * Reads args when invoked, not when constructed, so the fragment's arguments must be set by the
   * time injection happens.
   */
  override fun invoke(): ParametersHolder = parametersOf(
    fragment.args.stock
  )
}
