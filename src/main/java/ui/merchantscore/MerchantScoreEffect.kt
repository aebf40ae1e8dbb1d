/*
 * Closed set of effects the merchant score view model navigates with.
 */
package ui.merchantscore

sealed interface MerchantScoreEffect
