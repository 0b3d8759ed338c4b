// Stand-in for the androidx data-binding runtime: the base class of the generated bindings. It
// maps a layout's views to the binding's slots by their tags and ids, keeps the dirty state that
// the generated executeBindings reads, re-runs the bindings when a registered observable changes,
// and holds the lifecycle owner. Only the members that the bindings and the app call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  /** The binding of each bound root view. */
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Map<Integer, MapListener> mLocalMapObservers = new java.util.HashMap<>();
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartObserver;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** While the owner is below STARTED, rebinds wait; they run when it starts. */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartObserver == null) {
        // The lambda holds this binding strongly, so the owner's lifecycle keeps the binding
        // reachable until the owner is replaced. The library's start listener holds the binding
        // weakly.
        mOnStartObserver = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
    }
  }

  /** Runs the pending bindings now, on the calling thread (the main thread). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Schedules executePendingBindings on the main thread, once for any number of changes. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState()
        .isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // The rebind is posted to a main-thread handler and runs whether or not the root is attached.
    // The library schedules it on the next Choreographer frame and waits while the root is not
    // attached to a window.
    MAIN.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    // The library stores the binding in a tag on the view itself. This stub keeps it in a static
    // weak map instead, so the view's tags are left unchanged.
    ROOT_BINDINGS.put(view, this);
  }

  /** Stops listening to the observables of the local field slots. */
  public void unbind() {
    // Only the property listeners are dropped; listeners added by the map overload of
    // updateRegistration stay registered. The library's unbind releases every local field.
    for (int i = 0; i < mLocalFieldObservers.length; i++) {
      updateRegistration(i, (Observable) null);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : ROOT_BINDINGS.get(view);
  }

  /**
   * Listens to the observable in one local field slot; a change that onFieldChange accepts
   * requests a rebind. Null unregisters. Returns true when the registration changed.
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (observable == null) {
      if (listener == null) {
        return false;
      }
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
      return true;
    }
    if (listener != null) {
      if (listener.mTarget == observable) {
        return false;
      }
      listener.unregister();
    }
    listener = new FieldListener(this, localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  /** The same for an observable map: any change of it reaches onFieldChange with BR._all. */
  protected boolean updateRegistration(int localFieldId, ObservableMap<?, ?> observable) {
    MapListener listener = mLocalMapObservers.get(localFieldId);
    if (listener != null && listener.mTarget == observable) {
      return false;
    }
    if (listener != null) {
      listener.mTarget.removeOnMapChangedCallback(listener);
      mLocalMapObservers.remove(localFieldId);
    }
    if (observable != null) {
      listener = new MapListener(this, localFieldId, observable);
      mLocalMapObservers.put(localFieldId, listener);
      observable.addOnMapChangedCallback(listener);
    }
    return true;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class MapListener extends ObservableMap.OnMapChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    private final ObservableMap mTarget;

    MapListener(ViewDataBinding binding, int localFieldId, ObservableMap target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    @Override
    public void onMapChanged(ObservableMap sender, Object key) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        mTarget.removeOnMapChangedCallback(this);
      } else if (binding.mLocalMapObservers.get(mLocalFieldId) == this) {
        binding.handleFieldChange(mLocalFieldId, sender, 0);
      }
    }
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Holds its binding weakly, so an observable that outlives the views does not keep them. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    private final Observable mTarget;

    FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    void unregister() {
      mTarget.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        unregister();
      } else if (binding.mLocalFieldObservers[mLocalFieldId] == this) {
        binding.handleFieldChange(mLocalFieldId, sender, propertyId);
      }
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static int getColorFromResource(View view, int resourceId) {
    // This always calls Context.getColor, which exists from API 23. The library falls back to
    // Resources.getColor on older releases.
    return view.getContext().getColor(resourceId);
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed == null ? false : boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  /**
   * Collects the views of a layout into numBindings slots: the root by its tag "layout…/NAME_N"
   * (slot N), a view tagged "binding_N" into slot N, an untagged view by its id through
   * viewsWithIds, and the root of an included layout, found as a direct child of the slot that
   * includes it, as the binding of that layout.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (!isRoot && getBinding(view) != null) {
      return;
    }
    final Object objTag = view.getTag();
    final String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      // There is no check that the text after the last underscore is a number, so a root tag such
      // as "layout/main" throws NumberFormatException. The library skips such a tag.
      int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound) {
      final int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    final ViewGroup viewGroup = (ViewGroup) view;
    final int count = viewGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      final View child = viewGroup.getChildAt(i);
      if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
          && bindInclude(bindingComponent, child, bindings, includes, indexInIncludes)) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  /**
   * Only a single child whose tag ends in _0 becomes an included binding. Unlike the library, a
   * merge layout included as several children is not bound as one group.
   */
  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int hostIndex) {
    if (!(child.getTag() instanceof String)) {
      return false;
    }
    final String childTag = (String) child.getTag();
    if (!childTag.startsWith("layout") || !childTag.endsWith("_0")) {
      return false;
    }
    final String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
    final String[] layouts = includes.layouts[hostIndex];
    for (int j = 0; j < layouts.length; j++) {
      final int index = includes.indexes[hostIndex][j];
      if (layouts[j].equals(name) && bindings[index] == null) {
        bindings[index] = DataBindingUtil.bind(bindingComponent, child,
            includes.layoutIds[hostIndex][j]);
        return true;
      }
    }
    return false;
  }

  /** The layouts included under each slot, as the generated bindings declare them. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
