/*
 * Creates a ContentInfo.Builder seeded with the values of an existing ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoBuilderFactory {
    public static ContentInfo.Builder create(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
