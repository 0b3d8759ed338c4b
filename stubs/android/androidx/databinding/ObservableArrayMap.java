// Stand-in for the androidx data-binding runtime: an ArrayMap that tells its callbacks which key
// changed.
package androidx.databinding;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
  private final List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> mCallbacks =
      new ArrayList<>();

  @Override
  public void addOnMapChangedCallback(
      OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnMapChangedCallback(
      OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
    mCallbacks.remove(callback);
  }

  @Override
  public V put(K key, V value) {
    V old = super.put(key, value);
    notifyChange(key);
    return old;
  }

  @Override
  public V remove(Object key) {
    // This notifies even when key was absent, unlike the library. clear and removeAt are not
    // overridden here, so they notify nobody.
    V old = super.remove(key);
    notifyChange(key);
    return old;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void notifyChange(Object key) {
    for (OnMapChangedCallback callback : new ArrayList<>(mCallbacks)) {
      callback.onMapChanged(this, key);
    }
  }
}
