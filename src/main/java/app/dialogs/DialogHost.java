package app.dialogs;

/** Hands a value to the dialog that asks for it. */
public interface DialogHost {
    Object provideValue();
}
