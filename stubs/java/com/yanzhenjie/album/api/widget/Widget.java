// Stand-in for the Album library: colours and title of the picker screen.
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.graphics.Color;

public class Widget {

    private final String title;
    private final int statusBarColor;
    private final int toolBarColor;
    private final int navigationBarColor;
    private final int mediaItemCheckedColor;
    private final ButtonStyle buttonStyle;

    private Widget(Builder builder) {
        title = builder.title;
        statusBarColor = builder.statusBarColor;
        toolBarColor = builder.toolBarColor;
        navigationBarColor = builder.navigationBarColor;
        mediaItemCheckedColor = builder.mediaItemCheckedColor;
        buttonStyle = builder.buttonStyle;
    }

    /** A dark bar with light text. */
    public static Builder newDarkBuilder(Context context) {
        // The context is not read; defaults are fixed dark grey bars, a black navigation bar and
        // blue ticked marks, not colours taken from the app's resources.
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    public int getNavigationBarColor() {
        return navigationBarColor;
    }

    public int getMediaItemCheckedColor() {
        return mediaItemCheckedColor;
    }

    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public static final class Builder {
        private String title;
        private int statusBarColor = Color.DKGRAY;
        private int toolBarColor = Color.DKGRAY;
        private int navigationBarColor = Color.BLACK;
        private int mediaItemCheckedColor = Color.BLUE;
        private ButtonStyle buttonStyle;

        private Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            toolBarColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            navigationBarColor = color;
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int checkedColor) {
            // normalColor is dropped: an unticked cell always gets the picker's fixed translucent
            // black mark.
            mediaItemCheckedColor = checkedColor;
            return this;
        }

        /** Folders are not listed by this picker, so their colours are not used. */
        public Builder bucketItemCheckSelector(int normalColor, int checkedColor) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle style) {
            buttonStyle = style;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }

    /** Colours of the picker's confirm button. */
    public static class ButtonStyle {
        private final int normalColor;
        private final int pressedColor;

        private ButtonStyle(int normalColor, int pressedColor) {
            this.normalColor = normalColor;
            this.pressedColor = pressedColor;
        }

        /** A light button with dark text. */
        public static ButtonBuilder newLightBuilder(Context context) {
            // The context is not read and only the two background colours are kept; the button's
            // text colour stays at its default.
            return new ButtonBuilder();
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getPressedColor() {
            return pressedColor;
        }

        public static final class ButtonBuilder {
            private int normalColor = Color.WHITE;
            private int pressedColor = Color.LTGRAY;

            private ButtonBuilder() {
            }

            public ButtonBuilder setButtonSelector(int normalColor, int pressedColor) {
                this.normalColor = normalColor;
                this.pressedColor = pressedColor;
                return this;
            }

            public ButtonStyle build() {
                return new ButtonStyle(normalColor, pressedColor);
            }
        }
    }
}
