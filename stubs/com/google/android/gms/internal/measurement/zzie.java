// Stand-in for the app's R8-renamed Suppliers.ofInstance: always the given value.
package com.google.android.gms.internal.measurement;

import analytics.Provider;

public final class zzie<T> implements Provider<T> {
    public final T instance;

    public zzie(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
