package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import analytics2.EventSender
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import tracking.BaseTrackerHolder

/*
 * The members AccidentFragment calls under these names.
 */

/** The section's evaluation arguments: the session's inspection and user (as OverviewItemActivityPi's navArgs). */
internal fun AccidentFragment.sectionArguments(): EvaluationSessionStorage = getSession()

internal val BaseTrackerHolder.tracker: EventSender get() = baseTracker

/** Shows the given answer (applyState). */
internal fun InspectionYesNoView.setSelection(option: AnswerOption) = applyState(option)

/** Moves on past the finished section (navigate). */
internal fun SectionNavigator.navigateToSection(section: InspectionSection) = navigate(currentSection = section)
