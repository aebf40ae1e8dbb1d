package optiontype

import auctionended.ProposalOption

/** The more-options sheet's item id of an option type (1: propose a counter offer, 2: reject): the option's ordinal. */
object OptionTypes {
    fun nameOf(type: Int): Int = ProposalOption.values()[type - 1].ordinal
}
