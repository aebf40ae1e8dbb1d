/*
 * Saved view state that carries, beyond the parent state, a set of Bundles keyed by String, and
 * round-trips them through a Parcel. writeToParcel emits the parent's parcelable, an entry count,
 * a String array of keys and a typed array of Bundles. The Parcel constructor reads these back in
 * that same order and rebuilds states by pairing keys[i] with values[i]. CREATOR lets the platform
 * rebuild instances, passing a class loader when it has one.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import w0.f_2;
import x4.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public final f_2<String, Bundle> states;

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override // android.os.Parcelable.ClassLoaderCreator
        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }

        @Override // android.os.Parcelable.Creator
        public final ExtendableSavedState createFromParcel(Parcel parcel) {
            // Without a class loader, the parent state is read with a null loader.
            return new ExtendableSavedState(parcel, null);
        }

        @Override // android.os.Parcelable.Creator
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(Parcelable p) {
        super(p);
        this.states = new f_2<>();
    }

    @Override
    public final String toString() {
        return c_2.a("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=").append(states).append("}").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.c, i);
        // The count is written before both arrays so the reader can size them. For example, two
        // entries write 2, then two keys, then two Bundles.
        int n = this.states.s;
        dest.writeInt(n);
        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        for (int i2 = 0; i2 < n; i2++) {
            keys[i2] = this.states.h(i2);
            values[i2] = this.states.l(i2);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    /**
     * The reads must follow the exact write order: parent state, count, keys, then Bundles.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int n = source.readInt();
        String[] keys = new String[n];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[n];
        source.readTypedArray(values, Bundle.CREATOR);
        // Sized to the entry count read from the parcel before the keys and Bundles are added.
        this.states = new f_2<>(n);
        for (int i = 0; i < n; i++) {
            this.states.put(keys[i], values[i]);
        }
    }
}
