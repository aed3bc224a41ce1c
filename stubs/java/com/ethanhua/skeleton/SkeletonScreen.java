// Stand-in for Skeleton: a placeholder shown while a screen's data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
