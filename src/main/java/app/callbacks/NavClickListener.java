/*
 * Turns a click on any view into up-navigation through NavigationUI, using the stored
 * NavController and AppBarConfiguration.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

/**
 * Every mode, 0 or any other, routes the click to NavigationUI.navigateUp with the same
 * arguments.
 */
public final class NavClickListener implements View.OnClickListener {

    public final int mode;
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    /**
     * mode is the last argument here, after the two navigation objects.
     */
    public NavClickListener(
            NavController navController, AppBarConfiguration appBarConfiguration, int mode
    ) {
        this.mode = mode;
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The boolean navigateUp returns, telling whether the up action was handled, is
                // ignored by the click handler.
                NavigationUI.navigateUp(navController, appBarConfiguration);
                break;
            default:
                NavigationUI.navigateUp(navController, appBarConfiguration);
        }
    }

}
