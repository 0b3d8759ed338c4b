// Stand-in for the androidx data-binding runtime: an observable boolean field.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable implements java.io.Serializable {
  private boolean mValue;

  public ObservableBoolean() {
  }

  public ObservableBoolean(boolean value) {
    mValue = value;
  }

  public boolean get() {
    return mValue;
  }

  public void set(boolean value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
