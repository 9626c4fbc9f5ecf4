/*
 * A lookup table from each operation's ordinal to a fixed case number from 1 to 7, so a switch can
 * branch on these stable numbers instead of on ordinals. The array has one slot per constant the
 * enum has at run time. Any slot that is not assigned stays 0.
 */
package app.layout;

import p1.GeneratedMessageLite;

public class DispatchSwitchMap {

    /**
     * Maps each message operation's ordinal to its case number in the dispatch switch.
     */
    public static final int[] OPERATION_SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    static {
        // Each store sits in its own try, so a constant that is absent at run time raises
        // NoSuchFieldError only for that line. For example, if NEW_BUILDER were missing, the other
        // six constants would still get their numbers.
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7; } catch (java.lang.NoSuchFieldError ignore) {}
    }

}
