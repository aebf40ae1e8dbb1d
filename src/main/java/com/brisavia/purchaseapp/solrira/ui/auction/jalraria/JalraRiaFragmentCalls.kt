package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.jalraria.ui.JalraRiaViewItem
import app.util3.EvaluationParams
import io.reactivex.Observable

/** The names JalraRiaFragment and its handlers call that stand under others. */

/** The view model's one-shot effects, as the fragment's observeNavigation names them. */
typealias JalraRiaNavigation = JalraRiaEffect

/** The page's navigation arguments (nav_auction's show_jalra_ria_fragment: inspectionId, userId). */
fun Fragment.screenArgs(): Bundle = requireArguments()

val Bundle.evaluationParams: EvaluationParams get() = EvaluationParams(getLong("userId"), getInt("inspectionId"))

/** The inspection id, which the page's tracker is made for (AnalyticsFactory). */
val EvaluationParams.params: Int get() = inspectionId

/** Subscribes the view model to a use case's stream and hands each value to [mapper]. */
fun <T : Any> JalraRiaViewModel.observe(useCase: Observable<T>, mapper: (T) -> Unit) = subscribeWithState(useCase, mapper)

fun JalraRiaFragment.requireViewModel(): JalraRiaViewModel = viewModel

/** The offer's re-run actions and the re-run button's label, as the fragment reads them. */
val JalraRiaViewItem.actions get() = reRunActions
val JalraRiaViewItem.translationKey get() = ctaTitle

/** The expected price row of a loaded offer (ScreenContent, compiled as the fragment's composable). */
@Composable
fun JalraRiaFragment.ScreenContent(jalraRia: PelvaRelEvent.Success) = ScreenContent(this, jalraRia)()

/** The expired bid row of a loaded offer (ScreenWrapper). */
@Composable
fun JalraRiaFragment.ScreenWrapper(jalraRia: PelvaRelEvent.Success) = ScreenWrapper(this, jalraRia)()
