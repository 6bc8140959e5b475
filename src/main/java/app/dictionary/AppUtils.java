/*
 * Unrelated static helpers that share no state, so each call stands alone: a parallelism argument
 * check, coroutine start-up, byte-to-text decoding, dp-to-pixel conversion and integer hash
 * mixing.
 */
package app.dictionary;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppUtils
{
  public static final int MIN_PARALLELISM = 0;

  public static final void checkParallelism(int parallelism)
  {
    // Accepts 1 and above; 0 or a negative value throws IllegalArgumentException with the value in
    // the message.
    if (parallelism >= 1)
      return;
    String message = "Expected positive parallelism level, but got " + parallelism;

    throw new IllegalArgumentException(message.toString());
  }

  public static void startCoroutineUninterceptedOrReturn(Function2 block, Object receiver, Continuation completion) {
    try {
      CancellableKt.startCoroutineCancellable(block, receiver, completion, null);
      return;
    } catch (Throwable th) {
      completion.resumeWith(ResultKt.createFailure(th));
      throw th;
    }
  }
  public static String decodeBytes(byte[] bytes, boolean utf8, Charset charset) {
      // An explicit charset wins over the utf8 flag; with neither, Cp437 is tried and the platform
      // default charset is used if the runtime lacks it.
      if (charset != null) {
          return new String(bytes, charset);
      } else if (utf8) {
          return new String(bytes, StandardCharsets.UTF_8);
      } else {
          try {
              return new String(bytes, "Cp437");
          } catch (UnsupportedEncodingException unused) {
              return new String(bytes);
          }
      }
  }

  public static int dpToPx(float dp, Resources resources) {
      // The float result is truncated toward zero, e.g. 2.5dp at density 1.5 gives 3.75 and
      // returns 3.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }

  public static int mixHash(int value) {
      // Multiplies, rotates left by 15 bits and multiplies again, all in wrapping 32-bit
      // arithmetic; 0 maps to 0.
      return Integer.rotateLeft((int) (-862048943 * value), 15) * 461845907;
  }


}
