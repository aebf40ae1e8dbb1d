/*
 * Waits for a Completable to finish, then streams items from a Publisher to the same subscriber,
 * carrying backpressure across the switch. One SwitchSubscriber observes the Completable,
 * subscribes to the Publisher and serves as the downstream's Subscription. Requests made before
 * the Publisher is subscribed are counted and forwarded once its Subscription arrives. An error
 * from either source ends the stream.
 */
package rx.flatmap;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableSwitchPublisher<R> extends Flowable<R> {
    public final CompletableSource source;
    public final Publisher<? extends R> publisher;

    public FlowableSwitchPublisher(Completable source, Flowable publisher) {
        this.source = source;
        this.publisher = publisher;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> downstream) {
        SwitchSubscriber<R> parent = new SwitchSubscriber<>(downstream, publisher);
        source.subscribe(parent);
    }

    public static final class SwitchSubscriber<R> extends AtomicReference<Subscription>
            implements FlowableSubscriber<R>, CompletableObserver, Subscription {

        public final Subscriber<? super R> downstream;
        /**
         * Non-null until the Completable completes; it is cleared before subscribing, so the next
         * onComplete, coming from the Publisher, ends the stream.
         */
        public Publisher<? extends R> fallback;
        public Disposable upstream;
        public final AtomicLong requested;

        public SwitchSubscriber(Subscriber<? super R> downstream, Publisher<? extends R> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.requested = new AtomicLong();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream gets this object as soon as the Completable starts, so it can request
                // or cancel early; upstream is assigned first, so cancel finds it set.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Example: downstream requests 5 while the Completable runs, so requested holds 5;
            // after this subscribe, the Publisher's Subscription arrives and is asked for those 5.
            Publisher<? extends R> f = fallback;
            if (f == null) {
                downstream.onComplete();
            } else {
                fallback = null;
                f.subscribe(this);
            }
        }

        @Override
        public void request(long n) {
            // Adds n to requested while no Subscription is set; otherwise passes it straight to
            // the Publisher's Subscription.
            SubscriptionHelper.deferredRequest(this, requested, n);
        }

        @Override
        public void cancel() {
            // Disposes the Completable side and cancels the Publisher side, or marks it cancelled
            // so a Subscription arriving later is cancelled at once.
            upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Sets the Publisher's Subscription once and requests whatever had built up in
            // requested.
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }
    }
}
