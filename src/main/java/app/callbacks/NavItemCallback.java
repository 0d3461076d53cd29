/*
 * One class serves two roles through shared fields. As a navigation-menu listener it hands the
 * selected item to NavigationUI with the NavController in target. As a Tasks SuccessContinuation
 * it returns a completed task holding the container, and when flag is set it also caches such a
 * task in the cache client.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class NavItemCallback implements NavigationView.OnNavigationItemSelectedListener, SuccessContinuation {

    /**
     * A NavController or a ConfigCacheClient, depending on the constructor; each callback method
     * casts it without checking which.
     */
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

    public NavItemCallback(ConfigCacheClient cacheClient,
                           boolean forceFetch, ConfigContainer container) {
        this.target = cacheClient;
        this.flag = forceFetch;
        this.extra = container;
    }

    @Override
    public Task then(Object result) {
        // The preceding task's result is ignored, so the output depends only on the stored fields.
        final ConfigCacheClient cacheClient = (ConfigCacheClient) target;
        final boolean forceFetch = flag;
        final ConfigContainer container = (ConfigContainer) extra;

        if (forceFetch) {
            // Only a forced fetch stores that container's task in cacheClient.cachedContainerTask,
            // and it does so while holding cacheClient's monitor.
            synchronized (cacheClient) {
                cacheClient.cachedContainerTask = Tasks.forResult(container);
            }
        }

        // Without forceFetch nothing is cached and the container is only passed on. Each call
        // builds a new completed Task, distinct from the one cached above.
        return Tasks.forResult(container);
    }

}
