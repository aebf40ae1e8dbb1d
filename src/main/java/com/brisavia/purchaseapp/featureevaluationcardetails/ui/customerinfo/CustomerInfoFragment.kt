/*
 * Shows the customer details form (first name, surname, email, zip and a phone number with a
 * country picker) for the current inspection session. The form is driven by a view model that
 * takes actions and sends back view states and navigation events. In edit mode the fragment loads
 * the stored customer once the activity is created, and it sends the form contents back as a save
 * action whenever it stops. View states fill the fields, switch the loading indicators, show a
 * retryable error snackbar and apply validation errors to each field. Navigation events track a
 * confirm event, then either open the inspection flow or go back.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.base.eva.BaseEvaAnalyticsFragment
import app.di.EvteNixModule
import app.ui.compose.bindClick
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.lazyNavGraphViewModel
import app.ui.compose.makeSnackbar
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCustomerInfoBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dialog.viewBinding
import directions.InspectionDirections
import modules.install
import org.koin.android.ext.android.inject
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import evtenix.LoadWalkingCustomerParams
import evtenix.UpdateWalkingCustomerParams
import evtenix.ValidationField

class CustomerInfoFragment :
    BaseEvaAnalyticsFragment(R.layout.fragment_customer_info) {

    override val durationSection: AnalyticsDurationSection = AnalyticsDurationSection.CUSTOMER_INFO

    val binding by viewBinding(FragmentCustomerInfoBinding::bind)
    val viewModel by inject<CustomerInfoViewModel>()
    private val navHostFragment by lazyNavGraphViewModel(R.id.navHostCarDetailsFragment)
    /**
     * The session is read lazily on first use and then kept for the life of this fragment
     * instance, so every event and action uses the same inspection id.
     */
    val inspection by lazy { sessionStorage.currentSession() }

    private val presenter by inject<CustomerInfoHelper>()
    val args by navArgs<CustomerInfoFragmentArgs>()

    private val analytics by inject<TrackerHolder>()

    /**
     * In edit mode the view event carries the inspection id and the stored customer is requested.
     * In create mode only the bare event is tracked and the form starts empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (args.editMode) {
            analytics.baseTracker.track(
                "cust_info_screen_viewed",
                hashMapOf("inspection_id" to inspection.inspectionId.toString())
            )
            viewModel.dispatchAction(
                CustomerInfoAction.LoadCustomer(LoadWalkingCustomerParams(inspection.inspectionId))
            )
        } else {
            analytics.baseTracker.track("cust_info_screen_viewed")
        }
    }

    /**
     * Saving happens before super.onStop, while the binding can still be read. If the binding is
     * already gone, nothing is saved.
     */
    override fun onStop() {
        if (args.editMode) {
            binding?.let {
                viewModel.dispatchAction(
                    CustomerInfoAction.SaveCustomer(
                        UpdateWalkingCustomerParams(
                            inspection.inspectionId,
                            presenter.toWalkingCustomer(it)
                        )
                    )
                )
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is a factory, one per fragment; its fragment reference is reassigned on every
        // view creation to point at the current instance.
        presenter.fragment = this

        binding?.apply {
            countryPicker.registerCarrierNumberEditText(phoneEditText)
            countryPicker.setCustomDialogTextProvider(customerinfo.CountryPickerTranslations(presenter))
        }
        binding?.phoneEditText?.addTextChangedListener(ErrorClearingTextWatcher(this))
        // Zip uses the phone keypad
        binding?.tvZip?.inputType = InputType.TYPE_CLASS_PHONE

        binding?.customerInfoConfirmButton?.bindClick(presenter::onContinueClicked)

        // Both flows are collected only while the view lifecycle is active, which is why every
        // binding access below is null-tolerant.
        collectInViewLifecycle(viewModel.stateFlow, ::observeViewState)
        collectInViewLifecycle(viewModel.navigationFlow, ::observeNavigation)
    }

    /**
     * Runs for each emitted state. Whenever the state holds a non-null customer, all text fields
     * are overwritten with the customer's values, including anything the user has typed since.
     */
    private fun observeViewState(state: CustomerInfoViewState) {
        val binding = binding
        binding?.progressBar?.isVisible = state.isLoading
        binding?.run {
            if (state.isConfirmLoading) {
                customerInfoConfirmButton.startLoading()
            } else {
                customerInfoConfirmButton.stopLoading()
            }
        }

        state.customer?.let { customer ->
            binding?.tvFirstName?.setText(customer.firstName)
            binding?.tvSurname?.setText(customer.lastName)
            binding?.tvEmail?.setText(customer.email)
            binding?.tvZip?.setText(customer.zip)
            binding?.let {
                try {
                    // With a null default region, libphonenumber only accepts numbers that start
                    // with a plus and country code. A missing plus or a null phone throws and
                    // sends control to the fallback. The fallback strips every "+<selected code>"
                    // from the raw text, so with the picker on 44, "+44 20" becomes " 20".
                    val phoneNumber = presenter.phoneNumberUtil.parse(state.customer?.phone, null)
                    it.phoneEditText.setText(
                        presenter.phoneNumberUtil.format(
                            phoneNumber,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        )
                    )
                    // Moving the picker to the parsed country keeps it consistent with the
                    // national-format text written just above.
                    it.countryPicker.setCountryForPhoneCode(phoneNumber.countryCode)
                } catch (e: Exception) {
                    // fall back to the raw number without the selected country code
                    it.phoneEditText.setText(
                        state.customer?.phone?.replace(
                            "+${it.countryPicker.selectedCountryCode}",
                            ""
                        )
                    )
                }
            }
        }

        state.error?.let { errorMessage ->
            binding?.let {
                // The error string is used as a label name to look up the translated text. The
                // snackbar action dispatches Confirm again as a retry.
                val snackbar = it.root.makeSnackbar(
                    text = presenter.translations.getLabelByName(errorMessage),
                    textColorId = R.color.light_pink,
                    buttonTextColorId = R.color.greyish_brown,
                    onActionClick = {
                        viewModel.dispatchAction(CustomerInfoAction.Confirm)
                    }
                )

                snackbar?.show()
            }
        }

        binding?.apply {
            // Only the fields present in the validation result are touched. Fields absent from it
            // keep whatever error they showed before.
            state.validationResult?.dataItems?.forEach {
                when (it) {
                    is ValidationField.Name -> presenter.showValidation(
                        it,
                        tvFirstName
                    )

                    is ValidationField.Family -> presenter.showValidation(
                        it,
                        tvSurname
                    )

                    is ValidationField.Email -> presenter.showValidation(
                        it,
                        tvEmail
                    )

                    is ValidationField.Zip -> presenter.showValidation(
                        it,
                        tvZip
                    )

                    is ValidationField.Phone -> {
                        // The phone error goes on the container rather than going through
                        // showValidation. A phone field with no validation result leaves the
                        // current error as it is.
                        it.validationResult?.let { result ->
                            phoneContainer.error = if (result.isAllAnnotatedFieldsValid) {
                                null
                            } else {
                                // An empty or null phone gets the default error key, while any
                                // typed text that fails validation gets the incorrect-format key.
                                // For example, "" shows the default error and "12ab" shows the
                                // format error.
                                val stringKey = if (it.value.isNullOrEmpty()) {
                                    it.defaultError
                                } else {
                                    it.incorrectFormatError
                                }

                                presenter.translations.getLabel(stringKey)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches track the same confirm event name, but only the Finished branch includes the
     * inspection id. Each branch dispatches Cancel after navigating.
     */
    private fun observeNavigation(event: CustomerInfoNav) {
        when (event) {
            is CustomerInfoNav.StartFullEvaluation -> {
                analytics.baseTracker.track(
                    "cust_info_screen_confirmed",
                    hashMapOf("duration" to AnalyticsDurationSection.CUSTOMER_INFO.name)
                )
                // launchSingleTop stops a repeated event from stacking a second copy of the
                // inspection destination.
                navHostFragment.navigate(
                    InspectionDirections.create(
                        args.branchId,
                        args.userId,
                        customer = event.customer
                    ),
                    navOptions { launchSingleTop = true }
                )
                viewModel.dispatchAction(CustomerInfoAction.Cancel)
            }
            CustomerInfoNav.Finished -> {
                analytics.baseTracker.track(
                    "cust_info_screen_confirmed",
                    hashMapOf(
                        "inspection_id" to inspection.inspectionId.toString(),
                        "duration" to AnalyticsDurationSection.CUSTOMER_INFO.name
                    )
                )
                activity?.onBackPressed()
                viewModel.dispatchAction(CustomerInfoAction.Cancel)
            }
        }
    }

    companion object {
        /**
         * The module installs the EvteNixModule definitions alongside this screen's own bindings,
         * so one load brings in everything the injected members here resolve.
         */
        val koinModule = module {
            install(EvteNixModule.evteNixModule)
            // The helper, the tracker holder and the view model are factories and
            // get a new instance on each injection.
            factoryOf(::CustomerInfoHelper)
            factoryOf(::TrackerHolder)
            factory(definition = CustomerInfoViewModelDefinition)
        }
    }
}
