package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.navigation.Navigation
import app.base.BaseEvaAnalyticsFragment
import app.base.StateViewModel
import app.ui.compose.makeSnackbar
import app.usecase.SuspendFunction2
import app.usecase.UseCase
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCustomerInfoBinding
import customerinfo.ClearLoadingState
import customerinfo.CustomerInfoFragmentArgs
import customerinfo.CustomerInfoViewState
import customerinfo.TrackerHolder
import evtenix.CustomerValidationResult
import evtenix.LoadEvteNixDataState
import evtenix.LoadWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import evtenix.UpdateWalkingCustomerParams
import evtenix.ValidateCustomerParams
import evtenix.ValidationField
import extensions.collectInViewLifecycle
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.getValue
import viewbinding.viewBindings

/**
 * The walk-in customer's page: in edit mode (the overview item's customer info section) it shows the inspection's
 * stored customer, keeps the edits locally when it stops and, once the entries are valid, sends them to the gateway
 * and goes back; to create (the drawer's and the new inspection's walk-in), valid entries go on to the new inspection's
 * VIN page with the branch and the customer. Written new from the left-out CustomerInfoFragment.kt and its view model,
 * action collector and lambdas, another rendering of it (their use-case types, actions and helper stand nowhere), with
 * their behaviour, over app.walkin's use cases.
 */
class CustomerInfoFragment : BaseEvaAnalyticsFragment(R.layout.fragment_customer_info) {

    override fun getDurationSection() = AnalyticsDurationSection.CUSTOMER_INFO

    val binding by viewBindings(FragmentCustomerInfoBinding::bind)
    internal val viewModel: CustomerInfoViewModel by viewModel()
    private val translations: TranslationsWrapper by inject()
    private val analytics: TrackerHolder by inject()
    val args by lazy { CustomerInfoFragmentArgs.fromBundle(arguments ?: Bundle()) }
    private val inspectionId get() = session.getSessionParams().inspectionId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            countryPicker.registerCarrierNumberEditText(phoneEditText)
            phoneEditText.doOnTextChanged { _, _, _, _ -> phoneContainer.error = null }
            // the zip uses the phone keypad
            tvZip.setInputType(InputType.TYPE_CLASS_PHONE)
            customerInfoConfirmButton.setOnClickListener { onContinueClicked() }
        }
        collectInViewLifecycle(viewModel.stateFlow(), ::observeViewState)
        collectInViewLifecycle(viewModel.navigationFlow(), ::observeNavigation)
        if (args.editMode) {
            analytics.baseTracker.track("cust_info_screen_viewed", hashMapOf("inspection_id" to inspectionId.toString()))
            viewModel.load(LoadWalkingCustomerParams(inspectionId))
        } else {
            analytics.baseTracker.track("cust_info_screen_viewed")
        }
    }

    /** In edit mode what is on screen is kept for the inspection whenever the page stops. */
    override fun onStop() {
        if (args.editMode) {
            toWalkingCustomer()?.let { viewModel.save(UpdateWalkingCustomerParams(inspectionId, it)) }
        }
        super.onStop()
    }

    private fun toWalkingCustomer(): WalkingCustomer? = binding?.run {
        WalkingCustomer(
            firstName = tvFirstName.text.trim(),
            lastName = tvSurname.text.trim(),
            email = tvEmail.text.trim(),
            // the full number with the picked country's code, as the validation parses it
            phone = if (phoneEditText.text.isNullOrBlank()) "" else countryPicker.fullNumberWithPlus,
            zip = tvZip.text.trim()
        )
    }

    private fun onContinueClicked() {
        val customer = toWalkingCustomer() ?: return
        viewModel.validate(
            if (args.editMode) CustomerInfoAction2.ForUpdate(customer, inspectionId) else CustomerInfoAction2.ForCreation(customer)
        )
    }

    private fun observeViewState(state: CustomerInfoViewState) {
        val binding = binding ?: return
        binding.progressBar.isVisible = state.isLoading
        if (state.isConfirmLoading) binding.customerInfoConfirmButton.startLoading() else binding.customerInfoConfirmButton.stopLoading()
        state.customer?.let { customer ->
            binding.tvFirstName.setText(customer.firstName)
            binding.tvSurname.setText(customer.lastName)
            binding.tvEmail.setText(customer.email)
            binding.tvZip.setText(customer.zip)
            try {
                // a stored number in international form shows in national form under its country's code
                val phoneNumber = viewModel.phoneNumberUtil.parse(customer.phone, null)
                binding.countryPicker.setCountryForPhoneCode(phoneNumber.countryCode)
                binding.phoneEditText.setText(viewModel.phoneNumberUtil.format(phoneNumber,
                    com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
            } catch (e: Exception) {
                binding.phoneEditText.setText(customer.phone.replace("+${binding.countryPicker.selectedCountryCode}", ""))
            }
        }
        state.error?.let { errorMessage ->
            // the error is cleared once its snackbar goes
            makeSnackbar(binding.root, translations.getLabelByName(errorMessage), R.color.light_pink, R.color.greyish_brown,
                dismissCallback = { viewModel.reduceState(ClearLoadingState) })
        }
        state.validationResult?.dataItems?.forEach {
            when (it) {
                is ValidationField.Name -> showValidation(it, binding.tvFirstName)
                is ValidationField.Family -> showValidation(it, binding.tvSurname)
                is ValidationField.Email -> showValidation(it, binding.tvEmail)
                is ValidationField.Zip -> showValidation(it, binding.tvZip)
                is ValidationField.Phone -> it.validationResult?.let { result ->
                    // an empty phone shows the default error, an invalid one the format error
                    binding.phoneContainer.error = if (result.isAllAnnotatedFieldsValid) null
                    else translations.getLabel(if (it.value.isNullOrEmpty()) it.defaultError else it.incorrectFormatError)
                }
            }
        }
    }

    private fun showValidation(field: ValidationField, view: InspectionTextFieldView) {
        val result = field.validationResult ?: return
        if (result.isAllAnnotatedFieldsValid) view.clearError() else view.showErrorByKey(field.defaultError)
    }

    private fun observeNavigation(event: CustomerInfoEvent?) {
        when (event) {
            is CustomerInfoEvent.ToStartFullEva -> {
                analytics.baseTracker.track("cust_info_screen_confirmed", hashMapOf("duration" to AnalyticsDurationSection.CUSTOMER_INFO.name))
                // the new inspection's VIN page, for the branch and this customer
                activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }?.navigate(R.id.show_vin_fragment,
                    bundleOf("branchId" to args.branchId, "userId" to args.userId, "customer" to event.customer))
                viewModel.clearNavigation()
            }
            CustomerInfoEvent.Finished -> {
                analytics.baseTracker.track("cust_info_screen_confirmed", hashMapOf("inspection_id" to inspectionId.toString(),
                    "duration" to AnalyticsDurationSection.CUSTOMER_INFO.name))
                activity?.onBackPressedDispatcher?.onBackPressed()
                viewModel.clearNavigation()
            }
            null -> Unit
        }
    }

    companion object {
        val koinModule: Module = module {
            factory { TrackerHolder(get()) }
            viewModel {
                CustomerInfoViewModel(get(named("NAME_LOAD_WALKIN_CUSTOMER_USE_CASE")), get(named("NAME_UPDATE_WALKIN_CUSTOMER_USE_CASE")),
                    get(named("NAME_SAVE_WALKIN_CUSTOMER_USE_CASE")), get(named("NAME_VALIDATE_WALKIN_CUSTOMER_USE_CASE")), get())
            }
        }
    }
}

/** The customer page's state: the stored customer's load, the validation, and the update or the creation's next step. */
internal class CustomerInfoViewModel(
    val loadUseCase: SuspendFunction2<LoadWalkingCustomerParams, LoadEvteNixDataState?>,
    val updateUseCase: SuspendFunction2<UpdateWalkingCustomerParams, UpdateEvteNixDataState?>,
    val saveUseCase: UseCase<UpdateWalkingCustomerParams>,
    val validateUseCase: SuspendFunction2<ValidateCustomerParams, CustomerValidationResult>,
    val phoneNumberUtil: com.google.i18n.phonenumbers.PhoneNumberUtil,
) : StateViewModel<CustomerInfoViewState, CustomerInfoAction2, CustomerInfoEvent>(CustomerInfoViewState()) {

    fun load(params: LoadWalkingCustomerParams) = launchScope {
        setState { copy(isLoading = true) }
        val customer = loadUseCase.produce(params)?.customer
        setState { copy(isLoading = false, customer = customer) }
    }

    fun save(params: UpdateWalkingCustomerParams) = launchScope { saveUseCase.execute(params) }

    /** Valid entries go on as the reason asks (the new inspection, or the update); invalid ones show per field. */
    fun validate(reason: CustomerInfoAction2) = launchScope {
        val result = validateUseCase.produce(ValidateCustomerParams(reason.customer))
        if (!result.isValid) {
            setState { copy(customer = result.customer, validationResult = result, error = "fields_validation_error") }
            return@launchScope
        }
        setState { copy(customer = result.customer, validationResult = result) }
        when (reason) {
            is CustomerInfoAction2.ForCreation -> navigate(CustomerInfoEvent.ToStartFullEva(result.customer))
            is CustomerInfoAction2.ForUpdate -> {
                setState { copy(isConfirmLoading = true) }
                // no result (a failed mutation) shows the common error instead of going back
                if (updateUseCase.produce(UpdateWalkingCustomerParams(reason.inspectionId, reason.customer)) != null) {
                    navigate(CustomerInfoEvent.Finished)
                } else {
                    setState { copy(isConfirmLoading = false, error = "common_error_message") }
                }
            }
        }
    }
}
