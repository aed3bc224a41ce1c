package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class MotionSceneKeys {
    static {
        String str = TypedValues.MotionScene.NAME;
    }

    // Maps a motion scene attribute name to its type id, or -1 if unknown.
    public static int parseKey(String name) {
        // Example: "defaultDuration" gives 600, "layoutDuringTransition" 601, anything else -1. A
        // null name throws NullPointerException.
        if (!name.equals("defaultDuration")) {
            if (!name.equals("layoutDuringTransition")) {
                return -1;
            }
            return 601;
        }
        return 600;
    }

    // Maps a motion scene type id to its value kind, or -1 if unknown.
    public static int classify(int id) {
        // Matches parseKey's ids: 600 gives 2, 601 gives 1, and -1 stays -1.
        if (id == 600) {
            return 2;
        }
        return id != 601 ? -1 : 1;
    }
}
