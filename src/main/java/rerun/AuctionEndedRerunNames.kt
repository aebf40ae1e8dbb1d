package rerun

import auction3.AuctionPriceFormatter
import auction3.CheckResult

/** The auction-ended screen's price formatter, as its bid dialogs name it. */
typealias AuctionTypeResolver = AuctionPriceFormatter

/** Why a re-run is blocked: the VIN check's result. */
typealias RerunBlockReason = CheckResult
