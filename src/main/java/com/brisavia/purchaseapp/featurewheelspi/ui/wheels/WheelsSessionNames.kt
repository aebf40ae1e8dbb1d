package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import app.util3.EvaluationParams
import daltator.SectionNavigator
import inspection.navigation.InspectionSection

/** The session's user id, which the wheels page passes on as the evaluation id. */
internal val EvaluationParams.evaluationId: Long get() = userId

/** Leaves the finished section for the next one. */
internal fun SectionNavigator.navigateToSection(section: InspectionSection) = navigate(currentSection = section)
