/*
 * Checks that the generated binding classes resolve through DataBindingUtil for
 * fragment_section_list, including its included course-progress layout. It also checks that the
 * isLoading variable drives the visibility of loadingLayout. The plain Application in @Config
 * keeps the app's own application class out of these tests, so only binding code runs. Each test
 * inflates a fresh binding, sets the variable, applies pending bindings and reads the loading
 * view.
 */
package com.garritec.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.garritec.BR;
import com.garritec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates a layout through the app's mapper chain (DataBindingUtil, the com.garritec.mcat mapper,
 * the com.garritec mapper) and checks what its binding shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingChainTest {

  private FragmentSectionListBinding inflate() {
    // Wrapping the application in the app theme lets the layout resolve attributes that come from
    // the theme.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.UWorldDefaultTheme));
    // A null parent with attachToParent false returns the root detached and not laid out.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_section_list, null, false);
  }

  /** The view in slot 2, shown while isLoading is true. */
  private static View loadingView(FragmentSectionListBinding binding) {
    return binding.getRoot().findViewById(R.id.loadingLayout);
  }

  @Test
  public void inflateGivesTheImplWithItsViewsAndShowsTheBoundValue() {
    FragmentSectionListBinding binding = inflate();
    assertTrue(binding instanceof FragmentSectionListBindingImpl);
    // The generated field is bound to the view whose id is section_recyclerview.
    assertEquals(R.id.section_recyclerview, binding.sectionRecyclerview.getId());
    assertTrue(binding.layoutCourseProgress instanceof LectureCourseProgressLayoutBindingImpl);

    // setVariable with a BR id takes the generic path; the next test uses the typed setter
    // instead.
    binding.setVariable(BR.isLoading, new ObservableBoolean(true));
    // Bindings are applied lazily, so they must be run now for the visibility to be readable at
    // once.
    binding.executePendingBindings();

    assertEquals(View.VISIBLE, loadingView(binding).getVisibility());
  }

  @Test
  public void aChangedObservableRebinds() {
    FragmentSectionListBinding binding = inflate();
    ObservableBoolean isLoading = new ObservableBoolean(true);
    binding.setIsLoading(isLoading);
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, loadingView(binding).getVisibility());

    // Changing the observable schedules a rebind on the main looper rather than applying it at
    // once; idling runs it, after which the view is GONE.
    isLoading.set(false);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.GONE, loadingView(binding).getVisibility());
  }
}
