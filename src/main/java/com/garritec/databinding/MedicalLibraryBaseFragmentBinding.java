/*
 * Abstract binding for medical_library_base_fragment that exposes one view, the FrameLayout
 * medicalLibraryContainer, as a public final field and declares no bindable variables. The static
 * inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.medical_library_base_fragment, and the bind overloads through ViewDataBinding.bind with
 * the same id, returning the resulting binding cast to this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class MedicalLibraryBaseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout medicalLibraryContainer;

    /**
     * The container is set once here from the view the subclass mapped and cannot be reassigned.
     */
    protected MedicalLibraryBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout medicalLibraryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medicalLibraryContainer = medicalLibraryContainer;
    }

    @NonNull
    public static MedicalLibraryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise root at most supplies layout params.
        return ViewDataBinding.<MedicalLibraryBaseFragmentBinding>inflateInternal(inflater, R.layout.medical_library_base_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MedicalLibraryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MedicalLibraryBaseFragmentBinding>inflateInternal(inflater, R.layout.medical_library_base_fragment, null, false, component);
    }
    @NonNull
    public static MedicalLibraryBaseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MedicalLibraryBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate: it wraps an already inflated view of this layout and casts the result.
        return (MedicalLibraryBaseFragmentBinding)bind(component, view, R.layout.medical_library_base_fragment);
    }
}
