package app.ui;

import java.lang.reflect.Field;

/** Stand-in for androidx.activity's input-method leak cleaner states, which the library keeps internal. */
public abstract class InputMethodFields {
    /** InputMethodManager's hidden fields, found. */
    public static final class InputMethodState extends InputMethodFields {
        public final Field handler;
        public final Field servedView;
        public final Field nextServedView;

        public InputMethodState(Field handler, Field servedView, Field nextServedView) {
            this.handler = handler;
            this.servedView = servedView;
            this.nextServedView = nextServedView;
        }
    }

    /** Any of the fields missing. */
    public static final class Unavailable extends InputMethodFields {
        public static final Unavailable INSTANCE = new Unavailable();
    }
}
