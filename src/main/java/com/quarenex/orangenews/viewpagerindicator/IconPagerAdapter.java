package com.quarenex.orangenews.viewpagerindicator;

public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    /**
     * Number of pages; valid getIconResId indexes run from zero up to one less than this.
     */
    int getCount();
}
