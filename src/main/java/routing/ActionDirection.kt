package routing

/** Where the car summary's flow goes after an action: Submitted once an evaluation has gone to auction. */
enum class ActionDirection {
    Submitted,
}
