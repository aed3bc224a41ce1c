/*
 * Chooses which blur path BlurTransformation.transform takes for an image.
 */
package com.quarenex.orangenews.utils.blur;

public enum BlurStrategy {
    AUTO,
    JAVA,
    VULKAN
}
