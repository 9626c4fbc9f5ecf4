package app.layout;

import p1.z_2;

public class DispatchSwitchMap {

    /**
     * Maps each message operation's ordinal to its case number in the dispatch switch.
     */
    public static final int[] OPERATION_SWITCH_MAP = new int[z_2.f_2.values().length];
    static {
        try { OPERATION_SWITCH_MAP[z_2.f_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.NEW_BUILDER.ordinal()] = 2; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.BUILD_MESSAGE_INFO.ordinal()] = 3; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.GET_DEFAULT_INSTANCE.ordinal()] = 4; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.GET_PARSER.ordinal()] = 5; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6; } catch (java.lang.NoSuchFieldError ignore) {}
        try { OPERATION_SWITCH_MAP[z_2.f_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7; } catch (java.lang.NoSuchFieldError ignore) {}
    }

}
