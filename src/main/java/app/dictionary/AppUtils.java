package app.dictionary;

import android.content.res.Resources;
import android.util.TypedValue;

import app.continuations.BaseContinuation;
import app.core.Failures;
import app.core.UnitValue;
import app.coroutines.CoroutineBase;
import app.coroutines.support.ResumeSupport;
import app.encoding.CharsetConstants;
import app.functions.TwoArgFunction;
import app.tasks.ContinuationSupport;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class AppUtils
{
  public static final int MIN_PARALLELISM = 0;

  /**
   * Accepts 1 and above. Zero and negatives throw IllegalArgumentException with the value in the
   * message.
   */
  public static final void checkParallelism(int parallelism)
  {
    if (parallelism >= 1)
      return;
    String message = com.google.gson.internal.i_2.b("Expected positive parallelism level, but got ", parallelism);

    throw new IllegalArgumentException(message.toString());
  }

  public static void startCoroutineUninterceptedOrReturn(TwoArgFunction block, CoroutineBase receiver, CoroutineBase completion) {
    try {
      ResumeSupport.resumeCancellable(ContinuationSupport.intercepted(((BaseContinuation) block).create(completion, receiver)), UnitValue.INSTANCE);
      return;
    } catch (Throwable th) {
      completion.resumeWith(Failures.create(th));
      throw th;
    }
  }
  public static String decodeBytes(byte[] bytes, boolean utf8, Charset charset) {
      // An explicit charset wins, then the utf8 flag. Otherwise Cp437 is used, falling back to the
      // platform default if that charset is missing.
      if (charset != null) {
          return new String(bytes, charset);
      } else if (utf8) {
          return new String(bytes, CharsetConstants.UTF_8);
      } else {
          try {
              return new String(bytes, "Cp437");
          } catch (UnsupportedEncodingException unused) {
              return new String(bytes);
          }
      }
  }

  public static int dpToPx(float dp, Resources resources) {
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The cast truncates, so 10 dp at density 2.75 gives
      // 27, not 28.
      return (int) TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
  }

  public static int mixHash(int value) {
      // Both multiplications wrap on int overflow, and the rotation moves low bits into the high
      // ones.
      return Integer.rotateLeft((int) (-862048943 * value), 15) * 461845907;
  }


}
