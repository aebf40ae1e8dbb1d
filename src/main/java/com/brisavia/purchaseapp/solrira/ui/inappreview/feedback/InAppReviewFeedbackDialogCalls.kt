package com.brisavia.purchaseapp.solrira.ui.inappreview.feedback

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.BaseBottomSheetFragment
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.solrira.ui.main.AdditionalInfoInteractor
import inappreview.InspectionContext
import org.koin.dsl.module

/** The inspection's tracker as the feedback sheet names it. */
internal val InspectionContext.tracker get() = baseTracker

/** The text field's text, which the sheet reads as getText(). */
internal fun InspectionTextFieldView.getText(): String = text

/** The sheet's tracker of the inspection (its id the parameter), from solrira.ui.main's AdditionalInfoInteractor. */
val inAppReviewFeedbackTrackerModule = module {
    factory<InspectionContext> { AdditionalInfoInteractor(this, it) as InspectionContext }
}

/** The session store of the bottom sheet's base (its lazyStore), as the sheet names it. */
internal val BaseBottomSheetFragment<*, *>.feedbackStore: EvaluationSessionStorage
    get() = lazyStore.value

/** The base's snackbar, shown from the sheet itself. */
internal fun BaseBottomSheetFragment<*, *>.showSnackbar(container: CoordinatorLayout, message: String?) =
    BaseBottomSheetFragment.showSnackbar(this, container, message)
