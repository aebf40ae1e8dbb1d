package wishlist

/** The sold car's data source (app.wishlist's) under the package that app.di13's CarDataModuleHolder imports it from. */
typealias WishlistDataSource = app.wishlist.WishlistDataSource
