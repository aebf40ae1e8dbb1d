/*
 * Builds the Compose content of a dialog that lists what is still missing before an inspection can
 * be submitted. Invoking an instance provides the fragment's settings as the decimal formatter,
 * reads the missing mutations from the fragment's arguments, turns them into text rows through the
 * fragment's buildLabelRows, and lays out a title, a message, one row per entry and a full-width
 * button that dismisses the fragment. Each element gets its test tag from one of the tag action
 * objects, and the outer column also exposes tags as resource ids.
 */
package app.inspection.submit

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pricing3.PriceFormatterProviders
import app.report.action.SubmitSection
import app.ui.components.Button
import app.ui.components.Text
import ui.label.Tk

/**
 * The fragment is both the source of arguments and settings and the target of dismissal, and it is
 * read again on every composition.
 */
class VolvoPurchasedScreenContent(private val purchasedViewState: ConfirmationDialogFragment) {
    @Composable
    operator fun invoke() {
        // Composables below that read PriceFormatterProviders.decimalFormatter receive the
        // fragment's settings instead of any outer value.
        CompositionLocalProvider(
            PriceFormatterProviders.decimalFormatter provides purchasedViewState.settings
        ) {
            // Android 13 (TIRAMISU) added a class-checked getParcelableArrayList overload and
            // deprecated the old one, hence the branch; both read the MISSING_MUTATIONS key. A
            // null arguments bundle or a missing key gives null and throws IllegalStateException,
            // while an empty list passes through and yields no rows.
            val mutations = purchasedViewState.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList(
                        "MISSING_MUTATIONS",
                        Any::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelableArrayList<Parcelable>(
                        "MISSING_MUTATIONS"
                    )
                }
            }
                ?: throw IllegalStateException("Empty mutations list".toString())
            // Generic types are erased, so this cast checks only that the value is an ArrayList;
            // its elements are assumed to be SubmitSection.
            @Suppress("UNCHECKED_CAST")
            val labelRows = purchasedViewState.buildLabelRows(mutations as ArrayList<SubmitSection>)
            // Modifiers apply in order: the white background with rounded top corners is drawn
            // before the padding, so it reaches the container's edges, and the three semantics
            // blocks attach resource-id exposure and the SubmitFailureDialog tag to this same
            // container.
            Column(
                modifier = Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = ClearSemanticsAction
                    )
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .padding(8.dp)
                    .semantics(
                        mergeDescendants = false,
                        properties = ClearSemanticsTitleAction
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = SubmitFailureDialogTagAction
                    )
            ) {
                // The message and the rows fill the width, while the title keeps its own width and
                // is centered by this alignment.
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "eva_app_pi_submitIncompleteInspection_dialog_title".Tk,
                        modifier = Modifier.semantics(
                            mergeDescendants = false,
                            properties = DialogTitleTagAction
                        ),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "eva_app_pi_submitIncompleteInspection_dialog_message".Tk,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 32.dp)
                            .semantics(
                                mergeDescendants = false,
                                properties = DialogSubtitleTagAction
                            )
                    )
                    // Rows are tagged by position, so with three rows the tags are error_text_0,
                    // error_text_1 and error_text_2.
                    labelRows.forEachIndexed { index, item ->
                        Text(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp)
                                .semantics(
                                    mergeDescendants = false,
                                    properties = {
                                        testTag = "error_text_$index"
                                    }
                                )
                        )
                    }
                }
                // The weighted spacer takes the outer column's remaining height, which pushes the
                // button to the bottom.
                Spacer(Modifier.fillMaxSize().weight(1f))
                // Clicking only dismisses the fragment; no submission happens here.
                Button(
                    "eva_app_pi_submitIncompleteInspection_confirm_button".Tk,
                    onClick = { purchasedViewState.dismiss() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            mergeDescendants = false,
                            properties = CloseDialogTagAction
                        )
                )
            }
        }
    }
}
