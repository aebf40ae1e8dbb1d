package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.highlight.RemoveHighlightParams
import app.highlight.SubmitHighlightsParams
import app.options.EditArguments
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import inspection.highlight.IAHighlightInputParams

/*
 * The session, the flow model and the arguments and params that VelraVioHighlightsFragment builds, under the names and
 * argument names it uses.
 */

/** The evaluation's user and inspection ids (EvaluationSessionStorage.getSessionParams). */
internal fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()

internal fun FlowModel.getTranslationKey(): String = translationKey

/** The edit screen's arguments for one highlight; isNewFlow is the declared isDamages (false opens the highlight editor). */
internal fun EditArguments(
    userId: Long,
    inspectionId: Int,
    highlightId: String,
    isNewFlow: Boolean,
    sectionEnum: AnalyticsDurationSection?
): EditArguments = EditArguments(userId, inspectionId, highlightId, isNewFlow, sectionEnum)

/** The flow screen's arguments: its questions, the translation key it starts at and the section it times. */
internal fun FlowActivityArguments(
    flowModels: List<FlowModel>,
    translationKey: String,
    analyticsSection: AnalyticsDurationSection?
): FlowActivityArguments = FlowActivityArguments(flowModels, translationKey, analyticsSection)

/** The highlight to remove, by its hash (the id the rows pass). */
internal fun RemoveHighlightParams(inspectionId: Int, compositeId: String, userId: Long): RemoveHighlightParams =
    RemoveHighlightParams(inspectionId, userId, compositeId)

internal fun SubmitHighlightsParams(inspectionId: Int, userId: Long, skipHighlight: Boolean): SubmitHighlightsParams =
    SubmitHighlightsParams(inspectionId, userId, skipHighlight)

/** The highlights the flow screen returned. */
internal fun IAHighlightInputParams(inspectionId: Int, userId: Long, flows: List<FlowModel>): IAHighlightInputParams =
    IAHighlightInputParams(inspectionId, userId, flows)
