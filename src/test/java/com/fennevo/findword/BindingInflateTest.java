/*
 * Inflates the find screen's layout through its generated binding under a plain Application,
 * without launching the app. It then checks three views' starting state: the radio group has three
 * buttons, the first range label reads 4 and the first spinner label shows the letters string.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.fennevo.findword.databinding.FragmentFindBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void findLayoutInflatesThroughItsBindingWithTheAppTheme() {
    // The theme wrapper supplies the app theme that the layout's theme attributes resolve against;
    // a bare application context would not carry it.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FindWord));

    FragmentFindBinding binding = FragmentFindBinding.inflate(inflater);

    assertEquals(3, binding.radioGroup.getChildCount());
    assertEquals("4", binding.txtRange1.getText().toString());
    assertEquals(inflater.getContext().getString(R.string.letters), binding.txtSpinner1.getText().toString());
  }
}
