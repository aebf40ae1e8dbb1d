package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import analytics2.EventSender
import android.content.Context
import android.view.View
import app.base.BaseFragment
import app.ui.compose.makeSnackbar
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper
import offerdialog.OfferSetDialog

/*
 * Members that the offer set's page (TalraDorSetFragment) calls under other names or with other argument names than
 * they stand.
 */

internal val BaseFragment.translationsWrapper: TranslationsWrapper get() = getTranslations()
internal val BaseFragment.session: EvaluationParams get() = getSession()

/** The tracker's event under the argument names the page passes. */
internal fun EventSender.track(event: String, properties: HashMap<String, String>) = track(event, properties)

/** Opens the confirmation dialog of [action] for the offer of [offerAmount]; its confirm runs [listener]. */
internal fun OfferSetDialog.showDialog(offerAmount: Int?, action: OfferSetAction, context: Context, listener: () -> Unit) =
    create(offerAmount, action, context, listener)

/** The conflict snackbar under the argument names the page passes: its background and text colours. */
internal fun makeSnackbar(coordinateView: View, message: String?, textColor: Int, actionTextColor: Int) =
    coordinateView.makeSnackbar(message, textColor, actionTextColor)
