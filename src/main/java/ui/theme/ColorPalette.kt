/*
 * Holds the Compose screens' colour values as plain properties. Ten private base colours are
 * defined once, and each public name points either at one of them or at a fixed Color. Changing a
 * base value therefore recolours every alias built on it. The aliases are grouped by use: scheme,
 * text, borders, buttons, states, bids and banners.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Raw colour values the Compose screens read directly. Several callers name the same colour
 * differently (primary / Primary / PRIMARY); those names share one value.
 */
object ColorPalette {

    /**
     * Restyling means editing these ten. Names such as handle, labelInactive, DarkGrey,
     * buttonDisabledBackground and expiredBidColor hold their own literals and would not follow.
     */
    private val brandOrange = Color(0xFFF58220)
    private val brandBlue = Color(0xFF358CCB)
    private val darkText = Color(0xFF2A2A2A)
    private val greyText = Color(0xFF6B6B6B)
    private val lightBorder = Color(0xFFE0E0E0)
    private val positiveGreen = Color(0xFF1D915C)
    private val negativeRed = Color(0xFFC43546)
    private val warningYellow = Color(0xFFE1AC00)
    private val paleBlue = Color(0xFFE3F0FA)
    private val paleGrey = Color(0xFFF5F5F5)

    // Brand and scheme colours
    val primary = brandOrange
    /**
     * Primary and primary would both compile to getPrimary() on the JVM and clash. Renaming this
     * getter keeps both Kotlin names, and CardBackground and Error below use the same fix.
     */
    @get:JvmName("getPrimaryUpper")
    val Primary = brandOrange
    val PRIMARY = brandOrange
    val secondary = Color.White
    val tertiary = brandBlue
    val accent = brandBlue
    val link = brandBlue
    val highlight = paleBlue
    val HIGHLIGHT_LIGHT_BLUE = paleBlue
    /**
     * surface, secondary and cardBackground are all Color.White but remain separate properties, so
     * changing one leaves the others as they are.
     */
    val surface = Color.White
    val screenBackground = paleGrey
    val secondaryBg = paleGrey
    val lightGray = paleGrey
    val cardBackground = Color.White
    @get:JvmName("getCardBackgroundUpper")
    val CardBackground = Color.White
    val cardStyle = Color.White
    val headerBackground = paleGrey
    val evenRowBackground = paleGrey
    val scoreBackground = paleBlue
    val handle = Color(0xFFBDBDBD)
    val WHITE = Color.White
    val BLACK = Color.Black
    val black = Color.Black

    // Text
    val textPrimary = darkText
    val textColor = darkText
    val TEXT_DEFAULT = darkText
    val titleText = darkText
    val titleColor = darkText
    val headerText = darkText
    val headingColor = darkText
    val sectionTitle = darkText
    val valueText = darkText
    val valueColor = darkText
    val priceText = darkText
    val labelActive = darkText
    val textSecondary = greyText
    val secondaryText = greyText
    val labelText = greyText
    val labelColor = paleBlue
    val label = greyText
    val labelInactive = Color(0xFFA0A0A0)
    val infoText = greyText
    val subdued = greyText
    val actionText = brandBlue
    val DarkGrey = Color(0xFF4A4A4A)

    // Borders and selection
    val border = lightBorder
    val borderColor = lightBorder
    val BorderDefault = lightBorder
    val defaultBorder = lightBorder
    val defaultIcon = greyText
    val selectedBorderColor = brandBlue
    val selectedBorder = brandBlue
    val selectionBorder = brandBlue
    val selectedIcon = brandBlue
    val selectedBackground = paleBlue

    // Buttons and progress
    val buttonBackground = brandOrange
    val buttonDisabledBackground = Color(0xFFA0A0A0)
    val progressColor = brandOrange
    val starFilled = warningYellow
    val starEmpty = lightBorder
    val badgeColor = positiveGreen

    // States
    val success = positiveGreen
    val Positive = positiveGreen
    val Negative = negativeRed
    val Neutral = warningYellow
    val error = negativeRed
    @get:JvmName("getErrorUpper")
    val Error = negativeRed
    val errorText = negativeRed
    val uploadRunning = brandBlue
    val uploadComplete = positiveGreen
    val uploadFailed = negativeRed

    // Bids and prices
    val expectedPriceColor = brandBlue
    val currentBidColor = greyText
    val expiredBidColor = Color(0xFFA0A0A0)
    val neutralColor = greyText
    val overBid = positiveGreen

    // Banner colours
    val normal = paleGrey
    val red = negativeRed
    val RED = negativeRed
    val yellow = warningYellow
    val green = positiveGreen
    val blue = brandBlue
}
