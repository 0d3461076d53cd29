/*
 * Serves two roles, depending on which constructor built it. With a JSONObject it defers a
 * SmartlookBase call through a(). With a NavController it acts as a navigation bar listener that
 * forwards the selected item to NavigationUI.
 */
package smartlook.bridge;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class NavigationItemSelector implements lf.b_2, NavigationBarView.OnItemSelectedListener {

    public final boolean flag;
    public final Object target;
    public final int kind;


    public NavigationItemSelector(JSONObject jsonObject, boolean flag, int kind) {
        this.kind = kind;
        this.target = jsonObject;
        this.flag = flag;
    }

    public NavigationItemSelector(NavController navController, boolean flag) {
        this.kind = 2;
        this.target = navController;
        this.flag = flag;
    }

    @Override
    public String a() {
        // a() casts target to JSONObject, so it needs an instance from the JSONObject constructor;
        // kind 0 calls s0 and other kinds call H.
        switch (kind){
            case 0:
                return SmartlookBase.s0((JSONObject) target, flag);
            default:
                return SmartlookBase.H((JSONObject) target, flag);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Casts target to NavController, so this listener needs an instance from the NavController
        // constructor.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) target);
    }

}
