package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import daltator.SectionNavigator
import inspection.model.ValidationItemBase
import inspection.navigation.InspectionSection
import org.koin.android.ext.android.inject
import serviceinfo.ItemsState
import kotlin.reflect.KProperty
import app.flow3.FlowActivityArguments
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity

/** The selection screen's start (FlowActivity.Launcher.start) under the name SelectionDialogHandler calls. */
internal fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)

/** The validation state mapper under the name the page's module builds it by. */
typealias ValidationMapper = ValidationStateMapper

/** The page's view binding (dialog.FragmentBindingFactory's delegate) read as a property: the current view's, or null. */
operator fun <T : ViewBinding> FragmentBindingDelegate<T>.getValue(thisRef: Any?, property: KProperty<*>): T? = getBinding()

/** Moves on past the given section (the navigator's navigate). */
internal fun SectionNavigator.navigateToSection(section: InspectionSection) = navigate(currentSection = section)

/** The loaded rows. */
val ServiceViewState.LoadedState.items: List<ValidationItemBase> get() = list

/** Reduces a command into the page's next state (the view model's dispatch). */
fun ServiceViewModel.setViewState(command: ServiceCommand) = dispatch(command)

/** The rows' shared selection state (the module's single ItemsState), as the selection handler reaches it. */
val ServiceFragment.selectionStateLazy: Lazy<ItemsState> get() = inject()

/** Adds a row delegate that takes any list (the service rows') to the page's adapter. */
@Suppress("UNCHECKED_CAST")
fun AdapterDelegatesManager<List<ValidationItemBase>>.addDelegate(delegate: AdapterDelegate<List<Any>>) =
    addDelegate(delegate as AdapterDelegate<List<ValidationItemBase>>)
