/*
 * Tab display states; the adapter picks styling and click handling from these.
 */
package carinfo

public enum class TabState {
    SELECTED,
    DEFAULT,
    DISABLED
}
