/*
 * A callback that is told when a state changes; the type parameter goes unused.
 */
package broadcast.receiver;

public interface StateObserver<StateT> {
    void onStateChanged();
}
