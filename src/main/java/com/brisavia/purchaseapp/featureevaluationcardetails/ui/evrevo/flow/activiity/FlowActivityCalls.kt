package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.viewbinding.ViewBinding
import dialog.ViewBindingProperty
import factory.CarDetailsSaveFactory
import lanvilia.TranslationsWrapper
import kotlin.reflect.KProperty

/**
 * The manual flow activity's calls under the names it uses: the app's translations for a context, the
 * action bar's own title (m) hidden beside the toolbar's title view, and its binding property read as a delegate.
 */
internal fun CarDetailsSaveFactory.translationsFor(context: Context): TranslationsWrapper = getTranslationsWrapper(context)

internal fun ActionBar.m() = setDisplayShowTitleEnabled(false)

internal operator fun <T : ViewBinding> ViewBindingProperty<T>.getValue(thisRef: Any?, property: KProperty<*>): T = getBinding()
