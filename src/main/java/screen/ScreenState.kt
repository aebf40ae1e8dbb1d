package screen

/** A screen's state as ei.purchase.mapping's ResultMapper hands it on; nothing reads a member of it. */
interface ScreenState
