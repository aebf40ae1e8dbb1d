package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import lanvilia.TranslationsWrapper

/** The names the counter offer's fragment calls on its base, its params and the auction chooser. */
internal val BaseFragment.translations: TranslationsWrapper get() = getTranslations()

internal val BaseFragment.session: EvaluationParams get() = getSession()

/** The auction's params from the navigation arguments, inspection first. */
internal fun CalveNex(inspectionId: Int, userId: Long, feedbackActionId: String?) = CalveNex(userId, inspectionId, feedbackActionId)

internal fun AuctionChooserFragment.Launcher.show(resultListener: Fragment, session: EvaluationParams, listener: (EvaAuctionType) -> Unit) =
    show(resultListener, session, listener)
