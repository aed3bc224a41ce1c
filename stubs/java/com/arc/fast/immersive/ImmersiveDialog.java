// Stand-in for arc-fast Immersive: a dialog fragment showing the subclass's layout, placed by its config, edge to edge.
package com.arc.fast.immersive;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the subclass's layout as a dialog, and only when a config is given does it clear the
 * background and set gravity, width and dim. No system bar or edge-to-edge flags are ever set
 * here, unlike what the library's name promises.
 */
public abstract class ImmersiveDialog extends DialogFragment {

    public abstract int getLayoutId();

    @Nullable
    public ImmersiveDialogConfig getImmersiveDialogConfig() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        ImmersiveDialogConfig config = getImmersiveDialogConfig();
        if (window == null || config == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(config.gravity);
        window.setLayout(config.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(config.dimAmount);
    }
}
