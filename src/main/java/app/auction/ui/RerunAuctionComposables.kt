/*
 * Builds the Compose UI for rerunning an auction at a new price. RerunAuctionScreen reads
 * translations and a price formatter from composition locals and crossfades between an error view,
 * a centered loader and SolteTiaForm. SolteTiaForm decides whether the price confidence counts as
 * an error. It then lays out PriceSection or RerunAuctionContent, depending on
 * state.showSellerInfo, followed by the caution block and a submit button pinned to the bottom.
 * Both layouts reuse PriceInput, which shows the confidence either as the field's error text or as
 * a hint row beneath it. The typed price and every user action leave through the callback lambdas,
 * so these functions keep no state of their own.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package app.auction.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.auction.model.PriceConfidence
import app.auction.model.RerunAuctionState
import app.auction.model.ScoreInfo
import app.components.AppLoader
import app.components.AppText
import app.components.AppToolbar
import app.ui.components.ErrorView
import app.components.PriceTextField
import app.components.PrimaryButton
import app.currency.CurrencyPriceFormatter
import app.currency.currencySymbol
import app.locals.LocalCurrencyPriceFormatter
import app.locals.LocalTranslationsWrapper
import app.inspection.model.SellerInfo
import app.suggestion.SuggestedPriceCard
import app.theme.AppColors
import app.theme.Dimens
import app.ui.text.AnnotatedText
import app.ui.text.PlainText
import app.ui.text.TranslatedText
import app.ui.text.TranslationKey
import app.ui.text.UiText
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.db.common.models.CurrencyType
import lanvilia.TranslationsWrapper

/**
 * Shows a Section with a bold title, then cautionMessage used as a format string filled with
 * cautionValue, then a note built from noteMessage and the remaining rerun count.
 */
@Composable
fun SolteTiaCaution(
    remainingReruns: Int,
    cautionValue: Int?,
    title: String,
    cautionMessage: String,
    noteMessage: String,
) {
    Section(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .padding(top = Dimens.paddingS)
    ) {
        // The title and the message live in one annotated string, so only the title span is bold
        // and both wrap as one paragraph.
        val cautionText = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // The trailing space inside the bold span separates the title from the message
                // without making the gap bold.
                append("$title ")
            }
            // The format argument is always a String: a null cautionValue becomes "" rather than
            // "null". For example, "%s" with null renders as nothing. Placeholders in this message
            // must therefore accept a string, such as %s, because a numeric conversion like %d
            // would throw during composition.
            append(cautionMessage.format(cautionValue?.toString().orEmpty()))
        }
        AppText(
            text = AnnotatedText(cautionText),
            color = AppColors.textTertiary,
            fontSize = Dimens.textSizeLarge,
        )
        // The count is passed as text, so 3 remaining reruns arrive as "3".
        AppText(
            text = AnnotatedText(cautionNoteText(noteMessage, remainingReruns.toString())),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textTertiary,
            fontSize = Dimens.textSizeLarge,
        )
    }
}

/**
 * Body used when seller info is shown: the price field, then seller details, then a weighted
 * spacer. The ColumnScope receiver is required for weight.
 */
@Composable
fun ColumnScope.RerunAuctionContent(
    state: RerunAuctionState,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    price: TextFieldValue,
    onPriceChanged: (TextFieldValue) -> Unit,
    confidence: PriceConfidence,
    isConfidenceError: Boolean,
) {
    // The top padding here separates the field from whatever the parent column placed above it.
    PriceInput(
        isLoading = state.isLoading,
        price = price,
        expectedPrice = state.expectedPrice,
        priceLimit = state.scoreInfo.limit,
        currencyType = state.currencyType,
        confidence = confidence,
        isConfidenceError = isConfidenceError,
        translationsWrapper = translationsWrapper,
        currencyPriceFormatter = currencyPriceFormatter,
        onPriceChanged = onPriceChanged,
        modifier = Modifier.padding(top = Dimens.paddingM),
    )
    SellerInfoSection(
        translationsWrapper = translationsWrapper,
        sellerInfo = state.sellerInfo
    )
    // The weighted spacer takes whatever height the parent column leaves over, pushing any later
    // children downward.
    Spacer(Modifier.fillMaxHeight().weight(1f))
}

/**
 * Renders the heading, the price field and an optional confidence hint. The error text comes from
 * the confidence and, for NO_CONFIDENCE, from priceLimit.
 */
@Composable
fun PriceInput(
    isLoading: Boolean,
    price: TextFieldValue,
    expectedPrice: Int?,
    priceLimit: Int?,
    currencyType: CurrencyType,
    confidence: PriceConfidence,
    isConfidenceError: Boolean,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    onPriceChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        AppText(
            text = TranslatedText(TranslationKey("pam_rerunAuction_expectedPrice_label")),
            color = AppColors.textPrimary,
            fontSize = Dimens.textSizeLarge,
            fontWeight = FontWeight.Bold,
        )

        // An error text exists only when isConfidenceError is set. NOT_VALID shows its label as
        // is. NO_CONFIDENCE fills its label with the formatted limit but yields null when
        // priceLimit is null, so no error is shown then. Every other confidence yields null.
        val error = if (isConfidenceError) {
            when (confidence) {
                PriceConfidence.NOT_VALID -> translationsWrapper.getLabel(confidence.labelKey)
                PriceConfidence.NO_CONFIDENCE -> priceLimit?.let {
                    // For example, NO_CONFIDENCE with limit 5000 formats the label with
                    // currencyPriceFormatter.format(5000, currencyType) in its placeholder.
                    String.format(
                        translationsWrapper.getLabel(confidence.labelKey),
                        currencyPriceFormatter.format(it, currencyType)
                    )
                }
                else -> null
            }
        } else {
            null
        }

        // Arguments are positional. The field receives !isLoading, so that argument turns off
        // while loading. The first slot lambda shows the currency symbol and the second shows
        // ExpectedPriceLabel.
        PriceTextField(
            price,
            onPriceChanged,
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
            !isLoading,
            false,
            null,
            error?.let { PlainText(it) },
            {
                AppText(
                    text = PlainText(currencySymbol(currencyType)),
                    color = AppColors.textSecondary,
                    fontSize = Dimens.textSizeSmall,
                )
            },
            {
                ExpectedPriceLabel(expectedPrice)
            },
        )

        // Confidence hint is shown below the field only when it is not already shown as an error
        if (confidence != PriceConfidence.EMPTY && !isConfidenceError) {
            // Reached only for a non-EMPTY confidence that SolteTiaForm did not classify as an
            // error, which keeps the message from appearing twice.
            Row(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth()
                    .padding(top = Dimens.paddingS)
            ) {
                // The text sits further from a leading icon than from the row edge when there is
                // no icon.
                val textPadding = if (confidence.iconRes != null) Dimens.paddingXs else Dimens.paddingXxs
                // tint Unspecified keeps the drawable's own colors instead of applying the content
                // color.
                confidence.iconRes?.let { iconRes ->
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.paddingM),
                        tint = Color.Unspecified,
                    )
                }
                // The hint uses the same labelKey as the error path, but here it is shown
                // untranslated-format with confidence.color instead of as field error text.
                AppText(
                    text = TranslatedText(TranslationKey(confidence.labelKey)),
                    modifier = Modifier.padding(start = textPadding),
                    color = confidence.color,
                    fontSize = Dimens.textSizeLarge,
                )
            }
        }
    }
}

/**
 * Card container: a full-width column with a rounded background and inner padding, where children
 * are spaced by paddingM.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier is applied first, so padding it brings (such as SolteTiaCaution's top
    // padding) falls outside the background. The trailing padding falls inside it and insets the
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.sectionBackground, RoundedCornerShape(Dimens.cornerRadius))
            .padding(horizontal = Dimens.paddingL, vertical = Dimens.paddingM),
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingM),
    ) {
        content()
    }
}

/**
 * Body used when seller info is hidden. It shows the expected-price message, the price field, an
 * optional suggestion card, a weighted spacer, and the score card when enabled.
 */
@Composable
fun ColumnScope.PriceSection(
    state: RerunAuctionState,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    price: TextFieldValue,
    onPriceChanged: (TextFieldValue) -> Unit,
    confidence: PriceConfidence,
    isConfidenceError: Boolean,
    scoreThreshold: Int,
) {
    PriceInformation(
        expectedPrice = state.expectedPrice,
        currencyType = state.currencyType,
        translationsWrapper = translationsWrapper,
        currencyPriceFormatter = currencyPriceFormatter
    )
    PriceInput(
        isLoading = state.isLoading,
        price = price,
        expectedPrice = state.expectedPrice,
        priceLimit = state.scoreInfo.limit,
        currencyType = state.currencyType,
        confidence = confidence,
        isConfidenceError = isConfidenceError,
        translationsWrapper = translationsWrapper,
        currencyPriceFormatter = currencyPriceFormatter,
        onPriceChanged = onPriceChanged,
        modifier = Modifier.padding(top = Dimens.paddingM),
    )
    // The suggestion card appears only when an expected price exists and either there is no limit
    // or the expected price does not exceed it. For example, expected 9000 with limit 8000 hides
    // it, while a null limit shows it and passes null on.
    state.expectedPrice?.let { expectedPrice ->
        val priceLimit = state.scoreInfo.limit
        if (priceLimit == null || expectedPrice <= priceLimit) {
            // The four labels, currency symbol, threshold, expected price, limit and
            // priceSuggestion are forwarded positionally in this order.
            SuggestedPriceCard(
                Modifier
                    .semantics { testTagsAsResourceId = true }
                    .padding(vertical = Dimens.paddingM),
                translationsWrapper.getLabel("pam_rerunAuction_suggested_price_text"),
                translationsWrapper.getLabel("pam_rerunAuction_suggested_price_and_limit_text"),
                translationsWrapper.getLabel("pam_rerunAuction_price_limit_text"),
                translationsWrapper.getLabel("pam_rerunAuction_expected_price_text"),
                currencySymbol(state.currencyType),
                scoreThreshold,
                expectedPrice,
                priceLimit,
                state.priceSuggestion,
            )
        }
    }
    // The spacer sits before the score card, so any leftover height separates the card from the
    // content above.
    Spacer(Modifier.fillMaxHeight().weight(1f))
    // The score card is gated by state.showScore alone; what ScoreSection draws inside depends on
    // score and limit.
    if (state.showScore) {
        ScoreSection(
            scoreInfo = state.scoreInfo,
            currencyType = state.currencyType,
            translationsWrapper = translationsWrapper,
            currencyPriceFormatter = currencyPriceFormatter,
        )
    }
}

/**
 * Top-level screen. It draws the toolbar, swaps content by load/error status, and overlays the
 * confirm dialog when state asks for it.
 */
@Composable
fun RerunAuctionScreen(
    state: RerunAuctionState,
    price: TextFieldValue,
    scoreThreshold: Int,
    confidence: PriceConfidence,
    showLoader: Boolean,
    onCloseClick: () -> Unit,
    onPriceChanged: (TextFieldValue) -> Unit,
    onSubmitClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onSubmitConfirmClicked: () -> Unit,
    onSubmitCancelClicked: () -> Unit,
) {
    // Labels and price formatting come from composition locals, which must be provided by an
    // ancestor.
    val translations = LocalTranslationsWrapper.current
    val priceFormatter = LocalCurrencyPriceFormatter.current
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .padding(Dimens.paddingM)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        AppToolbar(
            TranslatedText(TranslationKey("pam_rerunAuction_screen_title")),
            onNavigationClick = { onCloseClick() },
        )
        // Crossfade runs when the state value changes. The when checks isError before isLoading,
        // so a state with both flags set shows the error view.
        Crossfade(targetState = state) { currentState ->
            when {
                currentState.isError -> ErrorView(
                    "summary_screen_auction_error_message",
                    "location_retry_button",
                    onRetryClicked
                )
                // During loading only the centered loader is shown, so the form and its submit
                // button are absent.
                currentState.isLoading -> AlignedBox()
                else -> SolteTiaForm(
                    state = state,
                    price = price,
                    scoreThreshold = scoreThreshold,
                    confidence = confidence,
                    showLoader = showLoader,
                    onPriceChanged = onPriceChanged,
                    onSubmitClicked = onSubmitClicked,
                )
            }
        }
    }
    // The dialog is emitted after the column, not inside the crossfade. It shows state.newPrice
    // formatted in the state's currency, together with the remaining rerun count.
    if (state.showConfirmDialog) {
        RerunAuctionConfirmDialog(
            translations.getLabel("pam_rerunAuction_alert_price_message"),
            priceFormatter.format(state.newPrice, state.currencyType),
            translations.getLabel("pam_rerunAuction_alert_attention_message"),
            state.remainingReruns,
            onSubmitConfirmClicked,
            onSubmitCancelClicked,
        )
    }
}

/**
 * Shows nothing when sellerInfo is null. Otherwise it shows a description and one labeled row per
 * contact field, where each row hides itself if its value is null or blank.
 */
@Composable
fun SellerInfoSection(
    translationsWrapper: TranslationsWrapper,
    sellerInfo: SellerInfo?
) {
    sellerInfo?.let {
        Column(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .padding(top = Dimens.paddingM)
        ) {
            // The bottom padding adds to the top padding on the column, giving the description
            // extra room above the rows.
            AppText(
                text = TranslatedText(TranslationKey("sellerInfo_description")),
                modifier = Modifier.padding(top = Dimens.paddingL, bottom = Dimens.paddingM),
                color = AppColors.textTertiary,
                fontSize = Dimens.textSizeMedium,
            )

            LabeledRow(
                titleKey = "company_title",
                value = it.company,
                translationsWrapper = translationsWrapper
            )

            LabeledRow(
                titleKey = "firstName_title",
                value = it.firstName,
                translationsWrapper = translationsWrapper
            )

            LabeledRow(
                titleKey = "lastName_title",
                value = it.lastName,
                translationsWrapper = translationsWrapper
            )

            LabeledRow(
                titleKey = "address_title",
                value = it.address,
                translationsWrapper = translationsWrapper
            )

            LabeledRow(
                titleKey = "phone_title",
                value = it.phone,
                translationsWrapper = translationsWrapper
            )

            LabeledRow(
                titleKey = "email_title",
                value = it.email,
                translationsWrapper = translationsWrapper
            )
        }
    }
}

/**
 * Score card. The score row appears only when score is non-null, and the limit block only when
 * limit is non-null. If both are null, Section still draws an empty padded background.
 */
@Composable
fun ScoreSection(
    scoreInfo: ScoreInfo,
    currencyType: CurrencyType,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    modifier: Modifier = Modifier,
) {
    Section {
        // score is a nullable text value, because it is interpolated directly and checked with
        // isNullOrBlank below.
        val score = scoreInfo.score
        if (score != null) {
            val scoreTitle = translationsWrapper.getLabel("pam_rerunAuction_score_title")
            // The caller's modifier is applied to this row only, not to the Section around it.
            Row(
                modifier = modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth()
            ) {
                AppText(
                    text = PlainText("$scoreTitle $score"),
                    color = AppColors.textPrimary,
                    fontSize = Dimens.textSizeMedium,
                    fontWeight = FontWeight.Bold,
                )
                // The star follows the score text in the same row, with iconPadding around it.
                Icon(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier.padding(Dimens.iconPadding),
                    tint = Color.Unspecified,
                )
            }
        }

        val limit = scoreInfo.limit
        if (limit != null) {
            // The title depends on the score. A null or blank score picks the generic limit title,
            // and any other score picks the "your limit" title. For example, score "" draws the
            // score row with an empty value yet uses the generic title.
            val currentScore = scoreInfo.score
            val limitTitle = if (currentScore.isNullOrBlank()) {
                translationsWrapper.getLabel("pam_rerunAuction_score_limit_title")
            } else {
                translationsWrapper.getLabel("pam_rerunAuction_score_your_limit_title")
            }
            Column(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth()
            ) {
                // The limit is formatted with the state's currency and appended after the title
                // with a single space.
                AppText(
                    text = PlainText("$limitTitle ${currencyPriceFormatter.format(limit, currencyType)}"),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary,
                    fontSize = Dimens.textSizeMedium,
                    fontWeight = FontWeight.Bold,
                )
                AppText(
                    text = TranslatedText(TranslationKey("pam_rerunAuction_score_description")),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.paddingXs),
                    color = AppColors.textTertiary,
                    fontSize = Dimens.textSizeLarge,
                )
            }
        }
    }
}

/**
 * Row with a fixed 20dp information icon followed by the expected-price message.
 */
@Composable
fun PriceInformation(
    expectedPrice: Int?,
    currencyType: CurrencyType,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.ic_auto_price_information),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        NordeToMessage(
            expectedPrice = expectedPrice,
            currencyType = currencyType,
            translationsWrapper = translationsWrapper,
            currencyPriceFormatter = currencyPriceFormatter
        )
    }
}

/**
 * Picks the price message when expectedPrice is present and the empty message otherwise. With a
 * price, it appends the formatted price in bold and adds a note below.
 */
@Composable
fun NordeToMessage(
    expectedPrice: Int?,
    currencyType: CurrencyType,
    translationsWrapper: TranslationsWrapper,
    currencyPriceFormatter: CurrencyPriceFormatter
) {

    val message = if (expectedPrice != null) {
        translationsWrapper.getLabel("eva_nordeto_price_message")
    } else {
        translationsWrapper.getLabel("eva_nordeto_empty_message")
    }
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .padding(start = Dimens.paddingS)
    ) {
        // The formatted price is appended with a leading space inside the bold span, so only the
        // amount is bold. For example, 12000 becomes the message, then a space, then the
        // formatter's bold output.
        val text = buildAnnotatedString {
            append(message)
            if (expectedPrice != null) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" " + currencyPriceFormatter.format(expectedPrice, currencyType))
                }
            }
        }
        AppText(
            text = AnnotatedText(text),
            color = AppColors.textAccent,
            fontSize = Dimens.textSizeSmall,
        )
        // The note depends on the same null check as the bold price, so both appear or neither
        // does.
        if (expectedPrice != null) {
            AppText(
                text = TranslatedText(TranslationKey("eva_nordeto_price_note")),
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth()
                    .padding(top = Dimens.paddingXs),
                color = AppColors.textTertiary,
                fontSize = Dimens.textSizeMedium,
            )
        }
    }

}

/**
 * Form layout inside a Box. A scrolling column holds the chosen body and the caution block, and
 * the submit button is aligned over the bottom of that column.
 */
@Composable
fun ColumnScope.SolteTiaForm(
    state: RerunAuctionState,
    price: TextFieldValue,
    scoreThreshold: Int,
    confidence: PriceConfidence,
    showLoader: Boolean,
    onPriceChanged: (TextFieldValue) -> Unit,
    onSubmitClicked: () -> Unit,
) {

    val translations = LocalTranslationsWrapper.current
    val priceFormatter = LocalCurrencyPriceFormatter.current

    // Only NOT_VALID and NO_CONFIDENCE count as errors. This flag makes PriceInput show the
    // confidence as field error text instead of the hint row.
    val isConfidenceError = setOf(
        PriceConfidence.NOT_VALID,
        PriceConfidence.NO_CONFIDENCE
    ).contains(confidence)

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimens.paddingM)
                .verticalScroll(rememberScrollState())
        ) {
            // The seller-info branch leaves out the expected-price message, the suggestion card
            // and the score card. Both branches share the price field.
            if (!state.showSellerInfo) {
                PriceSection(
                    state = state,
                    translationsWrapper = translations,
                    currencyPriceFormatter = priceFormatter,
                    price = price,
                    onPriceChanged = onPriceChanged,
                    confidence = confidence,
                    isConfidenceError = isConfidenceError,
                    scoreThreshold = scoreThreshold,
                )
            } else {
                RerunAuctionContent(
                    state = state,
                    translationsWrapper = translations,
                    currencyPriceFormatter = priceFormatter,
                    price = price,
                    onPriceChanged = onPriceChanged,
                    confidence = confidence,
                    isConfidenceError = isConfidenceError,
                )
            }

            // The caution block follows either body, so it appears on both variants.
            SolteTiaCaution(
                remainingReruns = state.remainingReruns,
                cautionValue = state.cautionValue,
                title = translations.getLabel("pam_rerunAuction_decreasePrice_caution_title"),
                cautionMessage = translations.getLabel("pam_rerunAuction_decreasePrice_caution_message"),
                noteMessage = translations.getLabel("pam_rerunAuction_decreasePrice_note_message"),
            )
            // Keeps the content clear of the bottom-aligned submit button
            Spacer(Modifier.height(Dimens.buttonAreaHeight))
        }

        // The enabled-button label is used as a format string with the remaining reruns as text.
        // For example, 2 reruns fill its placeholder with "2".
        val buttonLabel = translations.getLabel("pam_rerunAuction_enabled_button")
            .format(state.remainingReruns.toString())
        // The button is aligned to the Box's bottom, so it floats over the scroll column, and the
        // spacer above reserves that area. showLoader is passed positionally as the last argument.
        PrimaryButton(
            PlainText(buttonLabel),
            onSubmitClicked,
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .align(Alignment.BottomCenter)
                .padding(vertical = Dimens.paddingM),
            showLoader,
        )
    }

}

/**
 * Shows the translated heading key when no expected price is known. Otherwise it shows the raw
 * integer without currency formatting, so 12500 renders as "12500".
 */
@Composable
fun ExpectedPriceLabel(expectedPrice: Int?) {
    val text: UiText = if (expectedPrice == null) {
        TranslatedText(TranslationKey("pam_rerunAuction_expectedPrice_label"))
    } else {
        PlainText(expectedPrice.toString())
    }
    AppText(
        text = text,
        color = AppColors.textHint,
        fontSize = Dimens.textSizeSmall,
    )
}

/**
 * Fills the available space and centers the app loader inside it.
 */
@Composable
fun AlignedBox() {
    Box(modifier = Modifier.fillMaxSize()) {
        AppLoader(Modifier.align(Alignment.Center))
    }
}

/**
 * Skips rendering entirely for a null or blank value. Otherwise it draws the translated title in
 * bold, a space and the value, in one annotated line.
 */
@Composable
fun LabeledRow(titleKey: String, value: String?, translationsWrapper: TranslationsWrapper) {
    if (!value.isNullOrBlank()) {
        val label = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(translationsWrapper.getLabel(titleKey))
            }
            append(" ")
            append(value)
        }
        AppText(
            text = AnnotatedText(label),
            modifier = Modifier.padding(bottom = Dimens.paddingXs),
            color = AppColors.textSecondary,
            fontSize = Dimens.textSizeSmall,
        )
    }
}
