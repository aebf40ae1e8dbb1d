/*
 * Renders a compact card for one car from a CarInfoViewData: a circular image loaded
 * asynchronously, then a column with a colored status chip, the title, a VIN/date line, an
 * optional joined subtitle and, when a VAT type is set, a VAT line. CarInfoLayout is the entry
 * point and calls statusRow, vinRow, subtitleRow and vatRow in that order. Each of these reads the
 * same data object and keeps no state of its own. The card is clickable only when at least one
 * click callback is given, and test tags are exposed as resource ids so UI tests can locate each
 * part.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.carinfo5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.label.Tk
import app.ui.text.Text
import coil.compose.AsyncImage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import localization.LocalTranslations
import ui.theme.Date
import ui.theme.Error
import ui.theme.Error65
import ui.theme.GrayA65
import ui.theme.Highlight
import ui.theme.Highlight65
import ui.theme.NeutralA10
import ui.theme.Orange
import ui.theme.Orange65
import ui.theme.Success
import ui.theme.Success65
import java.text.DecimalFormat

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CarInfoLayout(
    data: CarInfoViewData,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .semantics { testTag = "car_info_view" }
            .then(
                if (onClick != null || onLongClick != null) {
                    // combinedClickable needs a non-null onClick, so the nullable callback is
                    // wrapped in a lambda that does nothing when it is null. This lets a card with
                    // only onLongClick still react to long presses.
                    Modifier.combinedClickable(onClick = { onClick?.invoke() }, onLongClick = onLongClick)
                } else {
                    // With both callbacks null, the plain Modifier adds no click handling, so the
                    // card stays inert.
                    Modifier
                }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The same placeholder drawable is used while loading and on error, so a failed load
            // looks the same as a pending one.
            AsyncImage(
                model = data.carImage,
                contentDescription = "",
                modifier = Modifier
                    .size(62.dp)
                    .clip(CircleShape)
                    .semantics { testTag = "car_image" },
                placeholder = painterResource(id = R.drawable.ic_car_placeholder_evaluation),
                error = painterResource(id = R.drawable.ic_car_placeholder_evaluation)
            )
            // The call order here fixes the vertical order: status chip, title, VIN line,
            // subtitle, then VAT line.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                statusRow(data)
                Text(
                    text = data.title,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .semantics { testTag = "text_car_title" },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                vinRow(data)
                subtitleRow(data)
                // Any non-null VAT type other than DEDUCTIBLE falls into vatRow's else branch and
                // shows the non-deductible text.
                if (data.vatType != null) {
                    vatRow(data)
                }
            }
        }
    }
}

@Composable
fun vinRow(data: CarInfoViewData) {
    // The translated label is a format argument of both string resources, so it appears whether or
    // not a VIN exists.
    val dateLabel = LocalTranslations.current.getLabel("list_label_date_created")
    // isNullOrEmpty treats both null and "" as missing and picks car_info_empty, which takes only
    // the label. Both branches share the test tag "text_date".
    if (!data.vin.isNullOrEmpty()) {
        Text(
            text = stringResource(id = R.string.car_info_vin, dateLabel, data.vin),
            color = Date,
            fontSize = 14.sp,
            modifier = Modifier.semantics { testTag = "text_date" }
        )
    } else {
        Text(
            text = stringResource(id = R.string.car_info_empty, dateLabel),
            color = Date,
            fontSize = 14.sp,
            modifier = Modifier.semantics { testTag = "text_date" }
        )
    }
}

@Composable
fun statusRow(data: CarInfoViewData) {
    // This `when` is an expression with no else branch, so it must cover every EvaluationStatus
    // value. Adding a status without a color group here stops compilation.
    val inspectionStatusColors = when (data.status) {
        EvaluationStatus.APPOINTMENT,
        EvaluationStatus.PRICE_GIVEN,
        EvaluationStatus.VERIFIED,
        EvaluationStatus.A1_PRICE_INDICATOR_GIVEN,
        EvaluationStatus.ARCHIVED,
        EvaluationStatus.PURCHASE_DOCS_IN_VERIFICATION,
        EvaluationStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION,
        EvaluationStatus.GP_ACCEPTED -> InspectionStatusColors(
            textColor = Success,
            backgroundColor = Success65
        )

        EvaluationStatus.UNFINISHED,
        EvaluationStatus.PI_UNFINISHED,
        EvaluationStatus.WAITING_PRICE,
        EvaluationStatus.WAITING_VERIFICATION,
        EvaluationStatus.WAITING_A1_PRICE_INDICATOR,
        EvaluationStatus.GP_PENDING_ACTION,
        EvaluationStatus.GP_REQUESTED -> InspectionStatusColors(
            textColor = NeutralA10,
            backgroundColor = GrayA65
        )

        EvaluationStatus.FAILED,
        EvaluationStatus.PI_FAILED,
        EvaluationStatus.PURCHASE_DOCS_PENDING,
        EvaluationStatus.POST_PURCHASE_INVOICE_PENDING,
        EvaluationStatus.GP_REJECTED -> InspectionStatusColors(
            textColor = Error,
            backgroundColor = Error65,
        )

        EvaluationStatus.PURCHASE_DOCS_VERIFIED -> InspectionStatusColors(
            textColor = Orange,
            backgroundColor = Orange65,
        )

        EvaluationStatus.GP_EXPIRED -> InspectionStatusColors(
            textColor = Highlight,
            backgroundColor = Highlight65
        )
    }

    // RoundedCornerShape with an Int takes a percentage of the shorter side. The Box wraps its
    // content, so the chip is as wide as the label.
    Box(
        modifier = Modifier
            .background(
                color = inspectionStatusColors.backgroundColor,
                shape = RoundedCornerShape(16)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The label comes from statusKey while the color comes from status, so the two fields are
        // read independently.
        Text(
            text = Tk(data.statusKey),
            color = inspectionStatusColors.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 2.dp)
                .semantics { testTag = "text_status" }
        )
    }
}

@Composable
fun subtitleRow(data: CarInfoViewData) {
    // Null details are dropped and whitespace-only ones are filtered out. For example, "Diesel"
    // and null give "Diesel", "Diesel" and "120 kW" give "Diesel | 120 kW", and two blank values
    // render nothing.
    val subtitles = listOfNotNull(data.primaryDetail, data.secondaryDetail).filterNot { it.isBlank() }
    if (subtitles.isNotEmpty()) {
        val subtitle = subtitles.joinToString(" | ")
        Text(
            text = subtitle,
            color = Date,
            fontSize = 14.sp,
            modifier = Modifier.semantics(properties = TextUserBranchSemantics)
        )
    }
}

@Composable
fun vatRow(data: CarInfoViewData) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_vat),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .semantics(properties = TextVatSemantics),
            text = when (data.vatType) {
                // vat is formatted with "#.##", which keeps at most two decimals and drops
                // trailing zeros: 19.0 becomes "19" and 7.456 becomes "7.46". A null vat passes ""
                // instead. DecimalFormat built this way uses the default locale's decimal
                // separator.
                VatType.DEDUCTIBLE -> Tk(
                    key = "inspection_vat_deductible",
                    values = data.vat?.toDouble()?.let {
                        DecimalFormat("#.##").format(
                            it
                        )
                    } ?: "")

                else -> Tk("inspection_vat_non_deductible")
            },
            color = Date,
            fontSize = 14.sp
        )
    }
}
