/*
 * Holds one object that each call casts as needed. The message methods treat it as an android
 * Handler, while get treats it as an AuctionRunningAction and returns that object's
 * viewModelFactory after a null check. A cast that does not fit throws ClassCastException.
 */
package media.timing;

import android.os.Handler;
import android.os.Message;

public final class HandlerWrapper implements inject.ViewModelFactory {
    public final Object handler;

    public HandlerWrapper(Object obj) {
        this.handler = obj;
    }

    public final Message obtainMessage2(int what, Object obj) {
        return ((Handler) this.handler).obtainMessage(what, obj);
    }

    public final void sendEmptyMessage2(int what) {
        ((Handler) this.handler).sendEmptyMessage(what);
    }

    @Override
    public final Object get() {
        viewmodel.ViewModelFactory<screen.ScreenViewModel> viewModelFactory = ((lazy.AuctionRunningAction) this.handler).viewModelFactory;
        com.google.gson.internal.$Gson$Preconditions.checkNotNull(viewModelFactory);
        return viewModelFactory;
    }
}
