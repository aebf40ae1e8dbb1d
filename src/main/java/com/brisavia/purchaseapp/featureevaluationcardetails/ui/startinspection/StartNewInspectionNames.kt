package com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection

import analytics2.AnalyticsDependencies
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util3.EvaluationSessionStorage
import com.calretor.view.CustomTextView

/*
 * The members that StartNewInspectionActivity calls under other names: AppCompat's and LiveData's under the short
 * names of a minified build, the error logger's and the session's (the activity holds the session itself, not its Lazy).
 */

/** The toolbar shows its own translated title view (toolbarTitle), so the action bar's title is hidden. */
internal fun ActionBar.m() = setDisplayShowTitleEnabled(false)

internal fun Toolbar.k(@MenuRes menu: Int) = inflateMenu(menu)

internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun <T> LiveData<T>.k(owner: LifecycleOwner) = removeObservers(owner)

internal fun AnalyticsDependencies.logError(error: Throwable) = recordException(error)

internal val EvaluationSessionStorage.value: EvaluationSessionStorage get() = this

/** The title's translation under the argument names the activity passes: the key, and the text for a missing label. */
internal fun CustomTextView.applyTranslation(input: String, context: String?) = applyTranslation(input, context)
