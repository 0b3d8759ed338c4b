/*
 * Declares the typed binding for the cpa_ebook_toolbar layout: one public final field per toolbar
 * view, a protected bindable view-model field, and static factories. The inflate overloads hand
 * R.layout.cpa_ebook_toolbar to ViewDataBinding.inflateInternal, and the bind overloads hand an
 * existing view to ViewDataBinding.bind, so the data-binding mapper picks which concrete subclass
 * is returned. Subclasses fill the view fields through the protected constructor and implement
 * setViewmodel, which stores into mViewmodel for getViewmodel to read back.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomEditText;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.viewmodel.EBookViewModelKotlin;

@SuppressWarnings("unused")
public abstract class CpaEbookToolbarBinding extends ViewDataBinding {
  /**
   * The default-layout subclass passes null here and for markAsComplete and markAsCompleteText;
   * only the sw600dp subclass supplies all three, so check for null before use.
   */
  @NonNull
  public final CustomTextView checkMarkIcon;

  @NonNull
  public final CustomTextView currentSearchResult;

  @NonNull
  public final LinearLayout markAsComplete;

  @NonNull
  public final CustomTextView markAsCompleteText;

  @NonNull
  public final CheckBox searchMatchCaseCheckBox;

  @NonNull
  public final LinearLayout searchResultsLayout;

  @NonNull
  public final CustomTextView toolbarGoToNextPage;

  @NonNull
  public final CustomTextView toolbarGoToNextSearch;

  @NonNull
  public final CustomTextView toolbarGoToPreviousPage;

  @NonNull
  public final CustomTextView toolbarGoToPreviousSearch;

  @NonNull
  public final RelativeLayout toolbarLeft;

  @NonNull
  public final LinearLayout toolbarPage;

  @NonNull
  public final CustomTextView toolbarPageDivider;

  /**
   * Holds the current page number as text; the subclasses rewrite it when
   * viewmodel.currentPageNumber or the view model itself changes.
   */
  @NonNull
  public final CustomEditText toolbarPageInput;

  /**
   * Shows the total page count from viewmodel.totalPageNumber; a null view model or value displays
   * 0.
   */
  @NonNull
  public final CustomTextView toolbarPageTotal;

  @NonNull
  public final LinearLayout toolbarRight;

  @NonNull
  public final SearchView toolbarSearch;

  @NonNull
  public final CustomTextView toolbarSetting;

  @Bindable
  protected EBookViewModelKotlin mViewmodel;

  /**
   * The local field count tells the base class how many observables the subclass may register;
   * both toolbar subclasses pass 2, for the current and total page fields.
   */
  protected CpaEbookToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView checkMarkIcon, CustomTextView currentSearchResult, LinearLayout markAsComplete,
      CustomTextView markAsCompleteText, CheckBox searchMatchCaseCheckBox,
      LinearLayout searchResultsLayout, CustomTextView toolbarGoToNextPage,
      CustomTextView toolbarGoToNextSearch, CustomTextView toolbarGoToPreviousPage,
      CustomTextView toolbarGoToPreviousSearch, RelativeLayout toolbarLeft,
      LinearLayout toolbarPage, CustomTextView toolbarPageDivider, CustomEditText toolbarPageInput,
      CustomTextView toolbarPageTotal, LinearLayout toolbarRight, SearchView toolbarSearch,
      CustomTextView toolbarSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkIcon = checkMarkIcon;
    this.currentSearchResult = currentSearchResult;
    this.markAsComplete = markAsComplete;
    this.markAsCompleteText = markAsCompleteText;
    this.searchMatchCaseCheckBox = searchMatchCaseCheckBox;
    this.searchResultsLayout = searchResultsLayout;
    this.toolbarGoToNextPage = toolbarGoToNextPage;
    this.toolbarGoToNextSearch = toolbarGoToNextSearch;
    this.toolbarGoToPreviousPage = toolbarGoToPreviousPage;
    this.toolbarGoToPreviousSearch = toolbarGoToPreviousSearch;
    this.toolbarLeft = toolbarLeft;
    this.toolbarPage = toolbarPage;
    this.toolbarPageDivider = toolbarPageDivider;
    this.toolbarPageInput = toolbarPageInput;
    this.toolbarPageTotal = toolbarPageTotal;
    this.toolbarRight = toolbarRight;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSetting = toolbarSetting;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the page texts are
   * refreshed by a scheduled pass rather than inside this call.
   */
  public abstract void setViewmodel(@Nullable EBookViewModelKotlin viewmodel);

  @Nullable
  public EBookViewModelKotlin getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToParent true the inflated root is added
   * to parent.
   */
  @NonNull
  public static CpaEbookToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static CpaEbookToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CpaEbookToolbarBinding>inflateInternal(inflater, R.layout.cpa_ebook_toolbar, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is never attached and no container's layout parameters
   * are applied.
   */
  @NonNull
  public static CpaEbookToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpaEbookToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpaEbookToolbarBinding>inflateInternal(inflater, R.layout.cpa_ebook_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a cpa_ebook_toolbar layout; the two-argument form casts whatever
   * the mapper returns for that layout id.
   */
  @NonNull
  public static CpaEbookToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpaEbookToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpaEbookToolbarBinding)bind(component, view, R.layout.cpa_ebook_toolbar);
  }
}
