// Stand-in for SwipeBack: the direction in which a swipe closes an activity, or none.
package per.goweii.swipeback;

public enum SwipeBackDirection {
    NONE,
    RIGHT
}
