package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import androidx.annotation.LayoutRes
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import testdrive.questionnaire.TestDriveCallbacks

/**
 * The not-performed page as an analytics fragment of its view model, under the names the page gives its members
 * (analyticsSection, viewModel), and as the questionnaire header's callbacks: the header's "yes" means the test drive
 * was performed after all (onResultReady), a changed answer is onAnswerChanged; "no" is what the page already shows.
 */
abstract class AnalyticsPageFragment(@LayoutRes layoutResId: Int) :
    BaseAnalyticsFragment<NotPerformedViewModel, UiMarker>(layoutResId), TestDriveCallbacks {

    abstract val analyticsSection: AnalyticsDurationSection

    abstract val viewModel: NotPerformedViewModel

    abstract fun onResultReady()

    abstract fun onAnswerChanged()

    override fun getDurationSection() = analyticsSection

    override fun getModel() = viewModel

    override fun onYesSelected() = onResultReady()

    override fun onNoSelected() {}

    override fun onReset() {}

    override fun onDataChanged() = onAnswerChanged()
}
