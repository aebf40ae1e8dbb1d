package auction.state

/**
 * The command a bid converter turns into bid states (BidConverter.convert). Its readers take no
 * member from it: JalraRiaRepositoryImpl's callable answers BidState.Idle whatever it holds.
 * BidCommand, the name the converter's contract gives it, is the same class.
 */
class BidParams

typealias BidCommand = BidParams
