/*
 * Returns the shared CreationExtras.Empty instance for any owner, so callers get no extra creation
 * values.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelCreationExtras {

        public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory owner) {
            return CreationExtras.Empty.INSTANCE;
        }

    }
