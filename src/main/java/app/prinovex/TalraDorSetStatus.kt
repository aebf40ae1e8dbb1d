package app.prinovex

/** Result of loading an instant offer set. */
sealed class TalraDorSetStatus {

    /** The set was empty. */
    object Empty : TalraDorSetStatus()

    /** The set was loaded. */
    object Loaded : TalraDorSetStatus()
}
