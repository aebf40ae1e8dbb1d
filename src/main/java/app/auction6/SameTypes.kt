package app.auction6

/** The running auction's bid rows name VolvoBidItem (BidItem.kt) under its file's name. */
typealias BidItem = VolvoBidItem
