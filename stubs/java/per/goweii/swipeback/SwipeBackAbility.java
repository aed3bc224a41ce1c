// Stand-in for SwipeBack: what an activity tells about its own swipe-back.
package per.goweii.swipeback;

import androidx.annotation.NonNull;

public interface SwipeBackAbility {

    interface Direction {
        @NonNull
        SwipeBackDirection swipeBackDirection();
    }
}
