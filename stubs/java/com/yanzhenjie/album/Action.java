// Stand-in for the Album library: a result handed back to the caller.
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

public interface Action<T> {

    void onAction(@NonNull T result);
}
