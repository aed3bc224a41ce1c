package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

    public abstract class MenuItemTextHelper {

        public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
            // Returns whatever the item's setContentDescription_2 returns; setTooltipText_2 below
            // follows the same pattern.
            return item.setContentDescription_2(contentDescription);
        }

        public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltipText) {
            return item.setTooltipText_2(tooltipText);
        }

    }
