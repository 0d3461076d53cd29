package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;

/**
 * Which classes the fields hold depends on the constructor used. Only the method that matches that
 * constructor may be called, because the other casts the fields without checking and throws
 * ClassCastException.
 */
public final class NavItemCallback implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {

    public final Object target;
    public final boolean flag;
    public final Object extra;

    public NavItemCallback(NavController navController, boolean nav, NavigationView navigationView) {
        this.target = navController;
        this.flag = nav;
        this.extra = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) target);
    }

    public NavItemCallback(com.google.firebase.remoteconfig.internal.a_2 cacheClient,
                           boolean forceFetch, com.google.firebase.remoteconfig.internal.b_2 container) {
        this.target = cacheClient;
        this.flag = forceFetch;
        this.extra = container;
    }

    @Override
    public Task then(Object result) {
        final com.google.firebase.remoteconfig.internal.a_2 cacheClient = (com.google.firebase.remoteconfig.internal.a_2) target;
        final boolean forceFetch = flag;
        final com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) extra;

        if (forceFetch) {
            // Only a forced fetch stores that container's task in cacheClient.c, and it does so
            // while holding cacheClient's monitor.
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(container);
            }
        }

        return Tasks.forResult(container);
    }

}
