/*
 * Provider that builds a new SplitInstallInfoProvider on every get(), using the Context that the
 * wrapped provider returns at that moment.
 */
package app.splitinstall;

import android.content.Context;

import app.inspection.ui.Provider;

public final class SplitInstallInfoProviderFactory implements Provider {

    public final Provider<Context> contextProvider;

    public SplitInstallInfoProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SplitInstallInfoProvider(contextProvider.get());
    }
}
