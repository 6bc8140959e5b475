/*
 * Starts the dictionary server and the app, then prints the simple name of the fragment on screen
 * and all texts collected from the window. It draws the window into an ARGB bitmap and writes it
 * as a PNG.
 */
package com.fennevo.findword;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app, prints the texts on its screen and writes a screenshot
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    AppLauncher.startDictionary();
    FragmentActivity activity = AppLauncher.start().get();
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    AppLauncher.collectTexts(root, texts);
    System.out.println("Screen: " + AppLauncher.shown(activity).getClass().getSimpleName());
    System.out.println("Texts: " + texts);
    // The bitmap takes the decor view's laid-out size, and the class's native graphics mode lets
    // root.draw paint real pixels into it.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/start.png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value of 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("Screenshot: " + out.getAbsolutePath());
  }
}
