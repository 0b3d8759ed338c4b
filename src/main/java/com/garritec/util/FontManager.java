/*
 * Maps font names to .ttf paths under the app's assets "fonts/" folder and loads them as Typeface
 * objects. Each call creates a new Typeface from the asset without caching, and a missing asset
 * makes createFromAsset throw.
 */
package com.garritec.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {

    /**
     * Every short name matches its file name, so passing getTypeFace() to the String overload
     * loads the same file as the enum overload.
     */
    public enum FontTypeface {
        FA_LIGHT("fa-light", "fonts/fa-light.ttf"),
        FA_REGULAR("fa-regular", "fonts/fa-regular.ttf"),
        FA_SOLID("fa-solid", "fonts/fa-solid.ttf"),
        FA_BRANDS("fa-brands", "fonts/fa-brands.ttf"),
        ROBOTO_LIGHT("roboto-light", "fonts/roboto-light.ttf"),
        ROBOTO_THIN("roboto-thin", "fonts/roboto-thin.ttf"),
        ROBOTO_REGULAR("roboto-regular", "fonts/roboto-regular.ttf"),
        ROBOTO_LIGHT_ITALIC("roboto-light-italic", "fonts/roboto-light-italic.ttf");

        private String typefacePath, typeFace;

        public String getTypeFace() {
            return typeFace;
        }

        public String getTypefacePath() {
            return typefacePath;
        }

        FontTypeface(String typeface, String typefacePath) {
            this.typeFace = typeface;
            this.typefacePath = typefacePath;
        }
    }

    public static Typeface getTypeface(Context context, FontManager.FontTypeface font) {
        return Typeface.createFromAsset(context.getAssets(), font.getTypefacePath());
    }

    /**
     * Builds the path as "fonts/" + name + ".ttf". Example: "roboto-thin" gives
     * "fonts/roboto-thin.ttf".
     */
    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(),
                "fonts/" + font + ".ttf");
    }
}
