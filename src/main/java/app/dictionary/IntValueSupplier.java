/*
 * A Provider keyed by kind, plus the arithmetic that finds where an integer progression actually
 * stops. Kind 0 and any value outside 1 to 4 take the default branch of provide().
 */
package app.dictionary;

import app.tasks.Provider;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.oc;
import com.google.android.gms.internal.measurement.pc;
import com.google.android.gms.internal.measurement.za_2;

public final class IntValueSupplier
implements Provider
{
public static final int DEFAULT_KIND = 0;

public final int kind; 

  public IntValueSupplier(int kind) {
    this.kind = kind;
  }
  // Last value of a progression from start towards end with the given step.
  public static final int alignToStep(int start, int end, int step) {
    if (step > 0) {
        if (start < end) {
            // Java % keeps the dividend's sign, so each remainder is shifted into 0..step-1; e.g.
            // -1 % 3 becomes 2.
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int diff = (endMod - startMod) % step;
            // E.g. 0 to 10 step 3 gives diff 1 and returns 9; 1 to 10 step 3 gives diff 0 and
            // returns 10.
            return end - (diff >= 0 ? diff : diff + step);
        }
    } else if (step >= 0) {
        throw new IllegalArgumentException("Step is zero.");
    } else if (start > end) {
        int absStep = -step;
        int startMod = start % absStep;
        if (startMod < 0) {
            startMod += absStep;
        }
        int endMod = end % absStep;
        if (endMod < 0) {
            endMod += absStep;
        }
        int diff = (startMod - endMod) % absStep;
        // E.g. 10 down to 0 step -3: remainders 1 and 0 give diff 1, so 1 is returned.
        return end + (diff >= 0 ? diff : diff + absStep);
    }
    // When start is not before end in the step's direction, the progression has at most one
    // element and end is returned unchanged.
    return end;
  }
  @Override
  public Object provide() {
    switch (kind) {
      default:
        return ((cb_2) za_2.p.get()).b();
      case 1:
        return ((oc) pc.p.get()).a();
      case 2:
              return (int) ((ea_2) ba_2.p.get()).t();
      case 3:
              return (int) ((ea_2) ba_2.p.get()).W();
      case 4:
              return (int) ((ea_2) ba_2.p.get()).h();
    }
  }
}
