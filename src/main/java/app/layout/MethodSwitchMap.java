/*
 * Builds a lookup table from each operation constant's ordinal to a small case number from 1 to 7,
 * filled once in the static initializer. Slots left unset hold 0.
 */
package app.layout;

public class MethodSwitchMap {
  public static final int[] METHOD_TO_MAP_ID;

  // Case index for each operation; constants missing at runtime are skipped.
  static {
    // Sized from the enum's constant count at runtime, so any ordinal is a valid index.
    int[] nArray = new int[p1.GeneratedMessageLite.MethodToInvoke.values().length];
    METHOD_TO_MAP_ID = nArray;
    try {
      // Example: if NEW_MUTABLE_INSTANCE has ordinal 0, slot 0 becomes 1; NEW_BUILDER's slot
      // becomes 2, and so on.
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
    try {
      // The last of the seven entries; any other constant keeps case 0.
      MethodSwitchMap.METHOD_TO_MAP_ID[p1.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
    catch (NoSuchFieldError noSuchFieldError) {}
  }
}
