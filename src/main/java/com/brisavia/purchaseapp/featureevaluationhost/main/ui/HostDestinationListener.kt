package com.brisavia.purchaseapp.featureevaluationhost.main.ui

/**
 * The host fragment's name for its navigation listener, which turns each destination change into a header update.
 */
internal typealias HostDestinationListener = DestinationChangedListener
