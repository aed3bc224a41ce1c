package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

    public abstract class MenuItemTextHelper {

        public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
            // Returns whatever the item's setContentDescription returns; setTooltipText below
            // follows the same pattern.
            return item.setContentDescription(contentDescription);
        }

        public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltipText) {
            return item.setTooltipText(tooltipText);
        }

    }
