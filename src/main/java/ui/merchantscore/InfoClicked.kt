/*
 * Action sent when the user taps the info control.
 */
package ui.merchantscore

object InfoClicked: MerchantScoreAction
