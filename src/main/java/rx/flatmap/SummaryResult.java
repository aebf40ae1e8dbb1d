/*
 * Maps the value of a Maybe to an ObservableSource and relays that source's items, errors and
 * completion to one Observer. A single FlatMapSubscriber observes the Maybe and then the mapped
 * source. It holds whichever Disposable is current, so disposing it stops the active stage. If the
 * Maybe completes without a value, the Observer completes with no items.
 */
package rx.flatmap;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeSource;

public final class SummaryResult<T, R> extends Observable<R> {

    public final MaybeSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public SummaryResult(MaybeSource<T> source,
                           Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        FlatMapSubscriber<T, R> parent = new FlatMapSubscriber<T, R>(observer, mapper);
        // Downstream gets the disposable before the Maybe is subscribed, so it can dispose before
        // the source signals anything.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class FlatMapSubscriber<T, R>
            extends AtomicReference<Disposable>
            implements Observer<R>, MaybeObserver<T>, Disposable {

        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        public FlatMapSubscriber(Observer<? super R> actual,
                                 Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSuccess(T value) {
            ObservableSource<? extends R> m;

            try {
                // Exceptions from the mapper, and a null result, reach downstream as onError;
                // throwIfFatal rethrows fatal errors such as VirtualMachineError instead.
                m = mapper.apply(value);
                ObjectHelper.requireNonNull(m, "The mapper returned a null Publisher");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // This object subscribes to the mapped source itself, so its onSubscribe swaps the
            // Maybe's Disposable for the inner one.
            m.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace does not dispose the previous Disposable; if this was already disposed, the
            // new one is disposed at once.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onNext(R optional) {
            downstream.onNext(optional);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Checks the Disposable held now, so it reports true once dispose has run, whichever
            // stage was active.
            return DisposableHelper.isDisposed(get());
        }
    }
}
