// Stand-in for the androidx data-binding runtime (no registry serves it here): an Observable that
// keeps its callbacks and notifies them. Only the members that the app and its bindings call.
package androidx.databinding;

public class BaseObservable implements Observable {
  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

  public BaseObservable() {
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        mCallbacks = new CallbackRegistry<>(
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
              @Override
              public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                  int propertyId, Void arg) {
                callback.onPropertyChanged(sender, propertyId);
              }
            });
      }
    }
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.remove(callback);
  }

  /** Tells the callbacks that every property changed (property id 0). */
  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  public void notifyPropertyChanged(int fieldId) {
    synchronized (this) {
      if (mCallbacks == null) {
        return;
      }
    }
    mCallbacks.notifyCallbacks(this, fieldId, null);
  }
}
