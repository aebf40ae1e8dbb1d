package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.base.BaseFragment
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper

/**
 * The names the guaranteed-price fragment calls: the session's evaluation, the translations and its content.
 */
internal val BaseFragment.session: EvaluationParams get() = getSession()

internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

/** The page's content: its route on a Material surface (app/dorvario/GalvaLioScreen.kt is this lambda compiled). */
@Composable
internal fun GalvaLioScreen(viewModel: GalvaLioViewModel) = Surface { GalvaLioRoute(viewModel) }
