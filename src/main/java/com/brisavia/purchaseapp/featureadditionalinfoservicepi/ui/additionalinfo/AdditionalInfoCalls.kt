package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import analytics2.EventSender
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import org.koin.core.module.Module
import viewext.makeSnackbar as viewextSnackbar

/**
 * Names that AdditionalInfoFragment calls under other names: the binding delegate and its current binding
 * (getBinding), Koin's includes (by which the page's module takes in the module it installs), the section
 * navigator's navigate, the event sender's track and the snackbar.
 */
internal fun <T : ViewBinding> fragmentBinding(fragment: Fragment, bind: (View) -> T) = FragmentBindingDelegate(fragment, bind)

internal val <T : ViewBinding> FragmentBindingDelegate<T>.value: T?
    get() = getBinding()

internal fun Module.install(vararg modules: Module) = includes(*modules)

internal fun SectionNavigator.navigateToSection(section: InspectionSection) = navigate(currentSection = section)

internal fun EventSender.trackSimpleEvent(event: String, additionalParams: HashMap<String, String>) = track(event, additionalParams)

/** viewext.makeSnackbar under the argument names that the page's validation error passes. */
internal fun View.makeSnackbar(message: String?, @ColorRes backgroundColorRes: Int, @ColorRes textColorRes: Int) =
    viewextSnackbar(message, backgroundColorRes, textColorRes)
