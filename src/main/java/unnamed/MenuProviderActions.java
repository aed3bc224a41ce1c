/*
 * Empty bodies for a MenuProvider's menu-closed and prepare-menu hooks; the menu is left
 * unchanged.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderActions {
    public static void onMenuClosed(MenuProvider menuProvider, Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider menuProvider, Menu menu) {
    }
}
