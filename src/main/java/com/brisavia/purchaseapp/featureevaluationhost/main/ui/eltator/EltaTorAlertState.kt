package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import ui.label.requireTk

/**
 * Titles and actions are resolved through requireTk when the state is built, while the alert,
 * label and block entries stay raw keys for the caller to resolve.
 */
internal class EltaTorAlertState(
    val status: EltaTorFragment.EltaTorStatus,
    val carInfo: CarInfoData?,
    val hasEvaluation: Boolean,
    val hasPriceIndicator: Boolean,
) {
    // title
    val duplicateEvaTitle = requireTk("eltaTor_alert_duplicateEva_title")

    val duplicatePiTitle = requireTk("eltaTor_alert_duplicatePI_title")

    val canNotCreateTitle = requireTk("blocking_vin_canNotCreate_title")

    val canNotSubmitTitle = requireTk("blocking_vin_canNotSubmit_title")

    val existingAuctionTitle = requireTk("blocking_vin_existingAuction_title")

    val viewAuctionTitle = requireTk("blocking_vin_viewAuction_title")

    // actions
    val closeAction = requireTk("common_user_action_close")

    val completeNowAction = requireTk("eltaTor_completeNow_action")

    val viewPriceIndicatorAction = requireTk("eltaTor_viewPriceIndicator_action")

    val createNewEvaAction = requireTk("eltaTor_alert_createNewEva_action")

    val createNewPiAction = requireTk("eltaTor_alert_createNewPI_action")

    val continueAction = requireTk("common_user_action_continue")

    // alert texts
    val existingAuctionText = "blocking_vin_existingAuction_text"

    val existingAuctionViewAuctionText = "blocking_vin_existingAuction_viewAuction_text"
    /**
     * Holds the same key as existingAuctionViewAuctionText, so both resolve to the same text.
     */
    val existingAuctionViewAuctionSubText = "blocking_vin_existingAuction_viewAuction_text"

    val alertBodyText = "eltaTor_alertBody_text"

    // alert label
    val orLabel = requireTk("common_label_or")

    /**
     * Kept as a raw key, unlike orLabel, so the caller resolves it itself.
     */
    val dateUpdatedLabel = "eltaTor_alert_dateUpdated_label"

    // block
    val warningTitle = "blocking_vin_warning_title"

    val mayNotSubmitText = "blocking_vin_warning_mayNotSubmit_text"

    val mayNotRerunText = "blocking_vin_warning_mayNotRerun_text"

    // the names the content (EltaTorContentKt) reads these under
    /** The blocked body: the existing auction's view-auction text. */
    val blockedBodyText = existingAuctionViewAuctionSubText

    /** Continue on the existing car: complete its evaluation, or view its price indicator. */
    val evaluationAction = if (hasEvaluation) completeNowAction else viewPriceIndicatorAction

    /** The "or" between the existing car's card and the create button. */
    val createNewHintText = orLabel

    val createAnywayAction = requireTk(CREATE_ANYWAY_ACTION_KEY_PLACEHOLDER)
}

/** The create-anyway action's translation key is given nowhere in the tree: a placeholder, named as such. */
internal const val CREATE_ANYWAY_ACTION_KEY_PLACEHOLDER = "placeholder_eltaTor_createAnyway_action"
