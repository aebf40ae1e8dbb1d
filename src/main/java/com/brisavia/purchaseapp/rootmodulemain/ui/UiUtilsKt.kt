/*
 * Declares an empty class that DependencyModule registers as a singleton and ResolveCInstance
 * resolves.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

class UiUtilsKt
