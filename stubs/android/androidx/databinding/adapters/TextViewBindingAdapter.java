// Stand-in for the androidx data-binding runtime: the text setter that generated bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
  /** Sets the text only when it differs, so a rebind keeps the cursor and selection. */
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }
}
