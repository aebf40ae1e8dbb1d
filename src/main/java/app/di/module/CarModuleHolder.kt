package app.di.module

/** CarModule.kt's carModule under the holder name the purchased page loads it by. */
object CarModule {
    val carModule get() = app.di.module.carModule
}

/** AuctionModule.kt's auctionModule under the holder name the custom auction's running page loads it by. */
object AuctionModule {
    val auctionModule get() = app.di.module.auctionModule
}
