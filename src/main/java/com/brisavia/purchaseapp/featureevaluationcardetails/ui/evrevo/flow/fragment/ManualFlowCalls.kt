package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import factory.CarDetailsSaveFactory
import lanvilia.TranslationsWrapper

/**
 * The manual flow step page's calls under the names it uses: its commands (Command, as the step's view model
 * takes them), the app's translations for a context, and its binding (`binding()`, null with no view).
 */
typealias Command = AuctionRunningAction

internal fun CarDetailsSaveFactory.create(context: Context): TranslationsWrapper = getTranslationsWrapper(context)

internal operator fun <T : ViewBinding> FragmentBindingDelegate<T>.invoke(): T? = getBinding()
