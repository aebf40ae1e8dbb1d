/*
 * Compose UI for a satisfaction survey card that shows a question title and then either a
 * free-text comment box or a row of sentiment emoji buttons. State is hoisted: the caller passes
 * in the selected sentiment (via the Satisfaction model) and the comment text, and receives
 * changes through callbacks, so nothing here stores user input. EmojiRow renders one EmojiOption
 * per Sentiment value and hands each the same tint, worked out from the current selection. Each
 * option applies that tint only when it is itself the selected one.
 */
package app.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import feedback.dialog.SatisfactionModel.Satisfaction
import feedback.dialog.Sentiment
import feedback.theme.FeedbackDefaults
import feedback.theme.DefaultColorsHolder
import feedback.theme.TextStyleDefaults
import feedback.theme.getShapes
import feedback.theme.getSpacings
import feedback.theme.getTextStyle

@Composable
fun EmojiOption(
    iconRes: Int,
    contentDescription: String,
    selected: Boolean,
    tint: Color,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition instead of being recreated each time.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded, but the CircleShape clip placed earlier in the modifier chain still
    // confines what is drawn to the circle.
    val indication = ripple(bounded = false)

    // For Icon, Color.Unspecified means no tint, so unselected options draw the drawable in its
    // own colours.
    val currentTint = if (selected) tint else Color.Unspecified

    // Clip comes first so the gray selection background is circular. Padding comes after
    // clickable, so the padded area is also part of the touch target.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) Color.LightGray else Color.Unspecified)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
            .padding(FeedbackDefaults.spacingsProvider.current.small)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            tint = currentTint
        )
    }
}

@Composable
fun EmojiRow(
    selected: Sentiment?,
    modifier: Modifier = Modifier,
    onEmojiClick: (Sentiment) -> Unit
) {
    Row(
        modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(FeedbackDefaults.spacingsProvider.current.small)
    ) {
        // The declaration order of Sentiment fixes the left-to-right order of the emojis.
        Sentiment.values().forEach { sentiment ->
            // The tint is chosen by the currently selected sentiment, not by the option itself
            val tint = when (selected) {
                Sentiment.NEGATIVE -> DefaultColorsHolder.defaultColors.current.negativeEmojiSelected
                Sentiment.NEUTRAL -> DefaultColorsHolder.defaultColors.current.neutralEmojiSelected
                Sentiment.POSITIVE -> DefaultColorsHolder.defaultColors.current.positiveEmojiSelected
                else -> Color.Unspecified
            }
            // For example, with selected = NEUTRAL every option receives the neutral colour, but
            // only the NEUTRAL option is selected and shows it. With selected = null, no option is
            // highlighted.
            EmojiOption(
                iconRes = sentiment.iconRes,
                contentDescription = sentiment.description,
                selected = sentiment == selected,
                tint = tint,
                onClick = { onEmojiClick(sentiment) }
            )
        }
    }
}

@Composable
fun CommentField(
    comment: String,
    placeholder: String,
    onValueChanged: (String) -> Unit
) {
    val textStyle = TextStyleDefaults.textStyleProvider.current
    val colors = DefaultColorsHolder.defaultColors.current
    // The field is controlled: it only shows what arrives in comment, so typing has no visible
    // effect unless the caller feeds onValueChanged back into comment.
    BasicTextField(
        value = comment,
        onValueChange = onValueChanged,
        textStyle = textStyle.body,
        cursorBrush = SolidColor(colors.textFieldCursor),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .padding(horizontal = getSpacings().small)
                    .fillMaxWidth()
                    .heightIn(min = 138.dp)
                    .clip(getShapes().small)
                    .background(DefaultColorsHolder.defaultColors.current.textFieldBackground)
                    .border(
                        width = FeedbackDefaults.sizesProvider.current.commentBoxBorderWidth,
                        brush = SolidColor(DefaultColorsHolder.defaultColors.current.textFieldBorder),
                        shape = getShapes().small
                    )
                    .padding(getSpacings().medium)
            ) {
                // isBlank also treats whitespace-only text as empty, so the placeholder stays
                // visible while the field holds just spaces. It is drawn in the same Box as the
                // text, overlapping it.
                if (comment.isBlank()) {
                    Text(
                        text = placeholder,
                        style = getTextStyle().placeholder
                    )
                }
                // The decoration box must call innerTextField, or the editable text is not
                // rendered.
                innerTextField()
            }
        }
    )
}

@Composable
fun SatisfactionSurvey(
    satisfactionQuestion: Satisfaction,
    comment: String,
    commentPlaceholder: String,
    modifier: Modifier = Modifier,
    onEmojiClick: (Sentiment) -> Unit,
    onCommentChanged: (String) -> Unit,
) {
    // Only vertical padding is applied here. The comment box's horizontal inset comes from
    // CommentField's own padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(-854790), getShapes().medium)
            .padding(top = getSpacings().large, bottom = getSpacings().extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = satisfactionQuestion.title,
            textAlign = TextAlign.Center,
            style = getTextStyle().body
        )
        Spacer(modifier = Modifier.height(getSpacings().extraLarge))
        // The card shows exactly one input. When hasCommentField is true, onEmojiClick is never
        // wired up and the selected sentiment is not displayed.
        if (satisfactionQuestion.hasCommentField) {
            CommentField(
                comment = comment,
                placeholder = commentPlaceholder,
                onValueChanged = onCommentChanged
            )
        } else {
            EmojiRow(
                selected = satisfactionQuestion.selected,
                onEmojiClick = onEmojiClick
            )
        }
    }
}
