// Stand-in for the app's R8-renamed Play services UnregisterListenerMethod: the removal of a keyed listener,
// which runs in the service; none is bound here.
package com.google.android.gms.common.api.internal;

public final class m_2 {
    public m_2(g_2<?, ?> methods, e_2.a_2<?> key) {
    }
}
