/*
 * Ties analytics duration counting to a lifecycle: the start use case runs on each resume and the
 * stop use case on each pause, both with the same params, inside coroutines launched in the
 * lifecycle's coroutine scope.
 */
package com.brisavia.purchaseapp.commonui.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import app.analytics.AnalyticsDurationCounterParams as AnalyticsDurationParams
import app.usecase.UseCase

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

import kotlinx.coroutines.launch

class AnalyticsDurationCounterExecutor(
    private val startUseCase: UseCase<in AnalyticsDurationParams>,
    private val stopUseCase: UseCase<in AnalyticsDurationParams>,
    private val params: AnalyticsDurationParams
) : DefaultLifecycleObserver {

    /**
     * Creation, start, stop and destroy leave the counter untouched.
     */
    override fun onCreate(owner: LifecycleOwner): Unit = Unit

    override fun onStart(owner: LifecycleOwner): Unit = Unit

    override fun onStop(owner: LifecycleOwner): Unit = Unit

    override fun onDestroy(owner: LifecycleOwner): Unit = Unit

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycle.coroutineScope.launch {
            // Only sections bound to a known inspection are counted
            if (params.sectionKey != AnalyticsDurationSection.UNKNOWN && params.inspectionId > 0) {
                startUseCase.execute(params)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        owner.lifecycle.coroutineScope.launch {
            // Same guard as onResume, so a stop is only sent for params that could also have been
            // started.
            if (params.sectionKey != AnalyticsDurationSection.UNKNOWN && params.inspectionId > 0) {
                stopUseCase.execute(params)
            }
        }
    }
}
