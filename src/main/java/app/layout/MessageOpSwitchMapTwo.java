/*
 * Holds a table that maps each MethodToInvoke constant's ordinal to a case number from 1 to 7,
 * filled during class initialization. A switch on table[op.ordinal()] is therefore not tied to the
 * order in which the enum declares its constants.
 */
package app.layout;

// Ordinal lookup table for switches over GeneratedMessageLite.MethodToInvoke.
public class MessageOpSwitchMapTwo {
    /**
     * Has one slot for every enum constant. Slots never assigned stay 0, which is outside the
     * range 1 to 7 used below.
     */
    public static final int[] $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke = new int[p1.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Each entry is guarded on its own: NoSuchFieldError for one missing constant leaves
            // its slot at 0 and lets the rest run. For example, BUILD_MESSAGE_INFO maps to 3.
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p1$GeneratedMessageLite$MethodToInvoke[p1.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
