package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import android.view.View
import app.usecase.UseCase
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import customerinfo.ContinueClickLambda
import customerinfo.CustomerInfoSubmitCoroutine
import evtenix.CustomerValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/** The customer page's types under the names its fragment, view model and lambdas use (they stand in customerinfo). */
typealias CustomerInfoViewState = customerinfo.CustomerInfoViewState
typealias CustomerInfoHelper = customerinfo.CustomerInfoHelper
typealias TrackerHolder = customerinfo.TrackerHolder
typealias CustomerInfoFragmentArgs = customerinfo.CustomerInfoFragmentArgs
typealias ErrorClearingTextWatcher = customerinfo.ErrorClearingTextWatcher
/** Why the entries are validated: to create the inspection's customer, or to update the inspection's. */
typealias CustomerInfoValidationReason = CustomerInfoAction2
internal typealias ForUpdateReasonLambda = ConfirmCustomerInfoLambda

/** The page's one-off moves on, as the fragment follows them. */
sealed class CustomerInfoNav {
    data class StartFullEvaluation(val customer: WalkingCustomer) : CustomerInfoNav()
    object Finished : CustomerInfoNav()
}

val CustomerInfoAction.ValidateCustomer.reason get() = action

val CustomerInfoViewModel.stateFlow get() = stateFlow()

val CustomerInfoViewModel.navigationFlow: Flow<CustomerInfoNav>
    get() = navigationFlow().mapNotNull {
        when (it) {
            is CustomerInfoEvent.ToStartFullEva -> CustomerInfoNav.StartFullEvaluation(it.customer)
            CustomerInfoEvent.Finished -> CustomerInfoNav.Finished
            null -> null
        }
    }

suspend fun CustomerInfoViewModel.handleValidation(action: CustomerInfoAction.ValidateCustomer, result: CustomerValidationResult) =
    handleValidationResult(action, result)

internal fun CustomerInfoViewModel.launchScope(coroutine: CustomerInfoSubmitCoroutine) = launchScope { coroutine() }

/** The save's run as a flow that completes once it is done. */
fun <P> UseCase<P>.executeFlow(params: P): Flow<Unit> = flow { emit(execute(params)) }

/** The session's inspection. */
fun EvaluationSessionStorage.currentSession() = getSessionParams()

/** The page is the helper's fragment. */
var CustomerInfoHelper.fragment: CustomerInfoFragment
    get() = viewManagerDelegate
    set(value) {
        viewManagerDelegate = value
    }

fun CustomerInfoHelper.onContinueClicked(view: View) = ContinueClickLambda(this)(view)

val CustomerInfoHelper.translations get() = translationsWrapper

/** The field's keyboard. */
var InspectionTextFieldView.inputType: Int
    get() = editText.inputType
    set(value) = setInputType(value)
