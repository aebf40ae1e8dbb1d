package auction.data

import bid2.BidViewItem

class BidValueComparator : Comparator<BidViewItem> {

    // Orders bids by amount, highest first; bids without an amount go last
    override fun compare(o1: BidViewItem, o2: BidViewItem): Int {
        // Swapped arguments give descending order; compareValues treats null as smallest, so bids
        // without amount sort last.
        return compareValues(o2.amount, o1.amount)
    }
}
