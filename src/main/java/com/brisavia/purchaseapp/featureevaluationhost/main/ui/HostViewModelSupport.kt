package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.BaseViewModel
import app.status.CaseStatus
import io.reactivex.Observable

/**
 * HostViewModel's subscribe: BaseViewModel.subscribeTo with only the onNext callback.
 */
internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)

/**
 * The statuses of the price indicator flow, the group that CaseStatus lists under "Price Indicator Flow".
 */
internal fun CaseStatus.isPi(): Boolean = this == CaseStatus.WAITING_A1_PRICE_INDICATOR ||
    this == CaseStatus.A1_PRICE_INDICATOR_GIVEN || this == CaseStatus.PI_UNFINISHED || this == CaseStatus.PI_FAILED
