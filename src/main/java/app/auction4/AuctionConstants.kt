/*
 * Empty object that declares no members, so it holds no constants.
 */
package app.auction4

object AuctionConstants
