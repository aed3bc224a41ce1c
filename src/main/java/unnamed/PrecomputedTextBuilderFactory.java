/*
 * Starts a PrecomputedText.Params builder from a TextPaint; further options are set on it before
 * build().
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

    public abstract class PrecomputedTextBuilderFactory {

        public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint paint) {
            return new PrecomputedText.Params.Builder(paint);
        }

    }
