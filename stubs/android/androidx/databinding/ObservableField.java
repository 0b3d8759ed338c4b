// Stand-in for the androidx data-binding runtime: an observable object field.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
