/*
 * Table mapping UnitType ordinals 0 to 3 to the switch case numbers 1 to 4, sized to the enum's
 * length. Each write ignores NoSuchFieldError.
 */
package app.tasks;

public final class UnitSwitchMap {
    public static final int[] $SwitchMap$app$tasks$UnitType;

    static {
        $SwitchMap$app$tasks$UnitType = new int[UnitType.values().length];
        try {
            $SwitchMap$app$tasks$UnitType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$tasks$UnitType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$tasks$UnitType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$tasks$UnitType[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
