/*
 * Lays out a Compose alert whose title, body, warning line and buttons depend on the status, on
 * whether car info is present, and on the evaluation and price-indicator flags. renderScreen is
 * the entry point and forwards every argument unchanged to renderContent, which wraps them in an
 * EltaTorAlertState and reads each label key from it. When car info exists, a CarInfoView is
 * embedded through AndroidView, with a continue button under it that calls onContinueClick. The
 * bottom action is a create button calling onCreateClick or, when BLOCKED, a close button calling
 * onCloseClick; each callback runs only from a click.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.Button
import app.ui.components.OutlinedButton
import components.renderLabel
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import label.TranslationKey
import label.asFallbackLabel
import ui.theme.ColorPalette
import theme.LocalTranslations

/**
 * With null carInfo only the title, a spacer and the bottom button are drawn, so the body,
 * warning, car card and continue button never appear.
 */
@Composable
private fun renderContent(
    hasEvaluation: Boolean,
    carInfo: CarInfoData?,
    eltaTorStatus: EltaTorStatus,
    hasPriceIndicator: Boolean,
    continueEnabled: Boolean,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // Rebuilt on every recomposition from the current arguments, so the labels always follow the
    // latest status and flags.
    val alertState = EltaTorAlertState(
        status = eltaTorStatus,
        carInfo = carInfo,
        hasEvaluation = hasEvaluation,
        hasPriceIndicator = hasPriceIndicator,
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 8.dp)
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 4.dp)
                .background(ColorPalette.handle)
                .padding(top = 10.dp)
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )

        // Title
        TranslationKey(
            when (alertState.status) {
                // Within WARNING the price indicator decides the title: true gives
                // canNotSubmitTitle, false gives canNotCreateTitle.
                EltaTorStatus.WARNING -> if (alertState.hasPriceIndicator) alertState.canNotSubmitTitle else alertState.canNotCreateTitle
                EltaTorStatus.BLOCKED -> alertState.existingAuctionTitle
                else -> {
                    // The safe call makes a null carInfo reach the null branch, so a missing car
                    // gets the same title as an MSI_APP evaluation.
                    when (carInfo?.evaluationType) {
                        // evaluationType is a string, so it is matched against the enum constant
                        // names rather than the enum values.
                        InspectionSourceType.MSI_APP.name -> alertState.duplicateEvaTitle
                        InspectionSourceType.PI_APP.name -> alertState.duplicatePiTitle
                        // Any type other than MSI_APP, PI_APP or null falls to the else branch,
                        // which builds a label from an empty string through asFallbackLabel.
                        null -> alertState.duplicateEvaTitle
                        else -> "".asFallbackLabel()
                    }
                }
            }
        ).renderLabel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            color = ColorPalette.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

        // Body
        if (carInfo != null) {
            // Read only inside this branch because the body and warning texts are the only places
            // that resolve labels directly instead of through renderLabel.
            val translations = LocalTranslations.current
            Text(
                text = when (alertState.status) {
                    // WARNING shows two labels on separate lines, joined by a newline.
                    EltaTorStatus.WARNING -> "${translations.getLabel(alertState.existingAuctionText)}\n${translations.getLabel(alertState.existingAuctionViewAuctionText)}"
                    EltaTorStatus.BLOCKED -> translations.getLabel(alertState.blockedBodyText)
                    else -> translations.getLabel(alertState.alertBodyText)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 20.dp),
                color = ColorPalette.textSecondary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )

            // Warning
            if (eltaTorStatus == EltaTorStatus.WARNING) {
                // Mixes styles in one Text: a bold warning title, then normal text chosen by the
                // price indicator.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The trailing space keeps the bold title apart from the following normal
                        // text.
                        append(translations.getLabel(alertState.warningTitle) + " ")
                    }
                    // Example: hasPriceIndicator true appends mayNotRerunText; false appends
                    // mayNotSubmitText.
                    if (alertState.hasPriceIndicator) {
                        append(translations.getLabel(alertState.mayNotRerunText))
                    } else {
                        append(translations.getLabel(alertState.mayNotSubmitText))
                    }
                }
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp, bottom = 20.dp),
                    color = ColorPalette.textSecondary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }

            // Car info
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .border(BorderStroke(1.dp, ColorPalette.border), RoundedCornerShape(5.dp))
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The factory builds the view once; update runs after creation and again on
                    // recomposition, so the two views are set to GONE before each bindCarInfo
                    // call.
                    AndroidView(
                        factory = CarInfoViewFactory,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        update = { view ->
                            view.setLastUpdatedKey(alertState.dateUpdatedLabel)
                            view.carInfoBinding.tvFailureReasons.visibility = View.GONE
                            view.carInfoBinding.ivUpdate.visibility = View.GONE
                            view.bindCarInfo(carInfo)
                        },
                    )

                    // Continue
                    Button(
                        TranslationKey(
                            when (alertState.status) {
                                // WARNING and BLOCKED share one continue label; every other status
                                // uses the evaluation label.
                                EltaTorStatus.WARNING, EltaTorStatus.BLOCKED -> alertState.continueAction
                                // Label depends on the evaluation status of the existing car
                                else -> alertState.evaluationAction
                            }
                        ),
                        onClick = { onContinueClick() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = continueEnabled,
                    )
                }
            }
        } else {
            // Without a car card, this gap keeps the title apart from the bottom button.
            Spacer(modifier = Modifier.height(32.dp))
        }

        // Create new (unless blocked)
        if (eltaTorStatus != EltaTorStatus.BLOCKED) {
            // The hint appears only above the create button when a car card is shown.
            if (carInfo != null) {
                TranslationKey(alertState.createNewHintText).renderLabel(
                    modifier = Modifier
                        .padding(top = 14.dp, bottom = 14.dp)
                        .align(Alignment.CenterHorizontally),
                    color = ColorPalette.textSecondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // The branches are checked in order. Example: hasPriceIndicator true with a
            // non-WARNING status and hasEvaluation false skips the first two branches and yields
            // createNewPiAction.
            OutlinedButton(
                TranslationKey(
                    when {
                        // Reads the raw parameters rather than alertState, unlike the title and
                        // body above.
                        hasPriceIndicator && eltaTorStatus == EltaTorStatus.WARNING -> alertState.createAnywayAction
                        hasEvaluation -> alertState.createNewEvaAction
                        else -> alertState.createNewPiAction
                    }
                ),
                onClick = { onCreateClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Close
            OutlinedButton(
                TranslationKey(alertState.closeAction),
                onClick = { onCloseClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )
        }
    }
}

/**
 * Entry point visible to the module; it only delegates to the private renderContent.
 */
@Composable
internal fun renderScreen(
    hasEvaluation: Boolean,
    carInfo: CarInfoData?,
    eltaTorStatus: EltaTorStatus,
    hasPriceIndicator: Boolean,
    continueEnabled: Boolean,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // Arguments are positional. Swapping two of the Booleans or two of the lambdas would still
    // compile but wire the wrong flag or click handler.
    renderContent(hasEvaluation, carInfo, eltaTorStatus, hasPriceIndicator, continueEnabled, onCloseClick, onContinueClick, onCreateClick)
}
