/*
 * Closed set of user actions the merchant score view model handles.
 */
package ui.merchantscore

sealed interface MerchantScoreAction
