package auction.state

import xf0.t_2

interface BidConverter {

    /**
     * Turns one bid command into a stream of bid states.
     */
    fun convert(action: BidCommand): t_2<out BidState>

}
