/*
 * Stores the array itself in EditorInfo.contentMimeTypes, not a copy.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {

        public static void setContentMimeTypes(EditorInfo ei, String[] cmts) {
            ei.contentMimeTypes = cmts;
        }

    }
