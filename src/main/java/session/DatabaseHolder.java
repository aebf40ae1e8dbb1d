/*
 * Holds one AuctionRunningAction reference, assigned once by the constructor.
 */
package session;

public final class DatabaseHolder {

   public final AuctionRunningAction database;

   public DatabaseHolder(AuctionRunningAction auctionRunningAction) {
      this.database = auctionRunningAction;
   }
}
