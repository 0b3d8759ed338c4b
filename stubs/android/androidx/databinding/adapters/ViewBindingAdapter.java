// Stand-in for the androidx data-binding runtime: the view setters that generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /**
   * Math.round turns a small non-zero padding such as 0.3 into 0. The library's padding setters
   * give at least one pixel of the same sign.
   */
  public static void setPaddingTop(View view, float padding) {
    view.setPaddingRelative(view.getPaddingStart(), Math.round(padding), view.getPaddingEnd(),
        view.getPaddingBottom());
  }

  public static void setPaddingBottom(View view, float padding) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
        Math.round(padding));
  }

  public static void setPaddingStart(View view, float padding) {
    view.setPaddingRelative(Math.round(padding), view.getPaddingTop(), view.getPaddingEnd(),
        view.getPaddingBottom());
  }

  public static void setPaddingEnd(View view, float padding) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), Math.round(padding),
        view.getPaddingBottom());
  }
}
