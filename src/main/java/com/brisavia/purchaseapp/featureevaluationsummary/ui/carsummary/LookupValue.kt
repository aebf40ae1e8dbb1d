package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import kotlin.reflect.KProperty

/**
 * The page's lookups (PresenterLookup, PresenterWithQualifierLookup, TranslationsPresenterLookup,
 * ViewModelLazyFactory) hand back what Koin resolved untyped; a property delegated to their lazy value takes it as
 * the property's own type.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
internal inline operator fun <T> Lazy<Any?>.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
