/*
 * Fragment that hosts a nested navigation graph for the login flow. It inflates its layout, then
 * takes the NavController from the nested host view once the view exists. Any view state that the
 * LoginViewModel hands to renderViewState moves that controller to the email login screen. The
 * companion Koin module supplies the view models this fragment resolves.
 */
package com.brisavia.purchaseapp.featurelogin.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseMvpFragment
import app.base.UiMarker
import app.ui.state.ContentViewModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginViewModel
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginViewModelFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module

class HostLoginFragment : BaseMvpFragment<LoginViewModel, UiMarker>() {

    /**
     * Assigned in onViewCreated, so a state rendered before the view exists would throw
     * UninitializedPropertyAccessException here.
     */
    private lateinit var loginNavigator: NavController

    private val viewModel by viewModel<LoginViewModel>()

    override fun getModel(): LoginViewModel {
        return viewModel
    }

    override fun renderViewState(viewState: UiMarker) {
        // The state's content is ignored: every render leads to the same destination in the nested
        // graph.
        loginNavigator.navigate(R.id.emailLoginFragment)
    }

    override fun onModelReady() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_host_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller comes from the nested host view, not from this fragment, so navigation
        // stays inside the login graph.
        val fragmentContainer = view.findViewById<View>(R.id.loginNavHost)
        loginNavigator = Navigation.findNavController(fragmentContainer)
    }


    companion object {
        /**
         * The viewModel<LoginViewModel>() delegate above resolves through this module's
         * LoginViewModelFactory definition.
         */
        val loginModule = module {
            viewModel(definition = LoginViewModelFactory)
            viewModel { ContentViewModel() }
        }
    }
}
