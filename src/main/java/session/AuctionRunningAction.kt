package session

/** What DatabaseHolder holds (its `database`); nothing reads a member of it. */
interface AuctionRunningAction
