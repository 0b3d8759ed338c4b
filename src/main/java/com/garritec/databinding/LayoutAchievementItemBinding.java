/*
 * Declares the binding for the layout_achievement_item layout, holding its description text, icon
 * and title views plus the Achievement value they display. The static inflate overloads create
 * that layout, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one.
 * Subclasses must implement setAchievement; getAchievement reads back the field that the setter is
 * expected to fill.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.bean.Achievement;
import com.garritec.customcontrol.customviews.CustomTextView;

public abstract class LayoutAchievementItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView achievementDescription;

  @NonNull
  public final ImageView achievementIcon;

  @NonNull
  public final CustomTextView achievementTitle;

  @Bindable
  protected Achievement mAchievement;

  protected LayoutAchievementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView achievementDescription, ImageView achievementIcon,
      CustomTextView achievementTitle) {
    // The superclass keeps the component, root and local field count, while the already resolved
    // views are stored once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementDescription = achievementDescription;
    this.achievementIcon = achievementIcon;
    this.achievementTitle = achievementTitle;
  }

  public abstract void setAchievement(@Nullable Achievement achievement);

  @Nullable
  public Achievement getAchievement() {
    return mAchievement;
  }

  @NonNull
  public static LayoutAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAchievementItemBinding>inflateInternal(inflater, R.layout.layout_achievement_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutAchievementItemBinding>inflateInternal(inflater, R.layout.layout_achievement_item, null, false, component);
  }

  @NonNull
  public static LayoutAchievementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_achievement_item, so view must be the root of that layout for
    // the cast to hold.
    return (LayoutAchievementItemBinding)bind(component, view, R.layout.layout_achievement_item);
  }
}
