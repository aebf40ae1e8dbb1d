/*
 * Effect asking the screen to open url in a browser.
 */
package ui.merchantscore

data class OpenBrowser(val url: String): MerchantScoreEffect
