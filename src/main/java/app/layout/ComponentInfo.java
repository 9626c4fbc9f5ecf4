/*
 * Holds a package name, a class name and a map from string keys to Value messages. The builder's
 * setters call copyOnWrite, then the static apply helpers, which forward to the instance setters
 * that reject null. dynamicMethod is how the base class creates instances and builders, reads the
 * field layout and gets the shared parser. The static block builds and registers DEFAULT_INSTANCE
 * before the class can be used, and every builder starts from it.
 */
package app.layout;

/**
 * Info needed to identify and start something.
 */
public final class ComponentInfo extends p1.GeneratedMessageLite<
    ComponentInfo, ComponentInfo.ComponentInfoBuilder> implements p1.MessageLiteOrBuilder {
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  private String packageName_ = "";
  public static final int CLASS_NAME_FIELD_NUMBER = 2;
  private String className_ = "";
  public static final int KEY_TO_EXTRA_FIELD_NUMBER = 3;
  /**
   * Default map entry describing the key and value types of keyToExtra_.
   */
  public static final class ExtraEntryDefaults {
    /**
     * Describes the map's entries to the runtime: string keys and message values defaulting to
     * Value.getDefaultValue(). It is listed right after "keyToExtra_" in the message info.
     */
    public static final p1.MapEntryLite<String, Value> DEFAULT_ENTRY =
        p1.MapEntryLite.newDefaultInstance(
        p1.WireFormat.FieldType.STRING,
        "",
        p1.WireFormat.FieldType.MESSAGE,
        Value.getDefaultValue());
  }

  private p1.MapFieldLite<String, Value> keyToExtra_ =
      p1.MapFieldLite.emptyMapField();

  public final void setClassName(String value) {
    // getClass() on null throws NullPointerException before the assignment, so className_ never
    // becomes null and keeps its old value on failure.
    value.getClass();
    className_ = value;
  }

  public final void setPackageName(String value) {
    value.getClass();
    packageName_ = value;
  }

  public static ComponentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ComponentInfoBuilder extends
      p1.GeneratedMessageLite.Builder<
        ComponentInfo, ComponentInfoBuilder>
      implements p1.MessageLiteOrBuilder {
    public ComponentInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ComponentInfoBuilder setClassName(
        String value) {
      // Detaches the builder's instance from the message it was made from, at first
      // DEFAULT_INSTANCE, so that shared message is never changed by this setter.
      copyOnWrite();
      applyClassName(instance, value);
      return this;
    }
    public ComponentInfoBuilder setPackageName(
        String value) {
      copyOnWrite();
      applyPackageName(instance, value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      p1.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ComponentInfo();
      }
      case NEW_BUILDER: {
        return new ComponentInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime finds fields by these names, so each must match a private field exactly.
          // The entry defaults must follow the map field they describe.
          Object[] objects = new Object[] {
            "packageName_",
            "className_",
            "keyToExtra_",
            ExtraEntryDefaults.DEFAULT_ENTRY,
            };
          String info =
              "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p1.Parser<ComponentInfo> parser = PARSER;
        // Double-checked creation. The unlocked read of the volatile PARSER is the fast path. The
        // second read under the class lock means two threads that both saw null build only one
        // parser: the later thread finds the earlier one's parser and returns it.
        if (parser == null) {
          synchronized (ComponentInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ComponentInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized; the SET case below keeps no state.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  // Reached for any MethodToInvoke that no case above handles.
  throw new UnsupportedOperationException();
  }


  private static final ComponentInfo DEFAULT_INSTANCE;
  static {
    ComponentInfo defaultInstance = new ComponentInfo();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      ComponentInfo.class, defaultInstance);
  }

  public static ComponentInfoBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Static forwarders the builder uses to reach the instance setters, so they share those setters'
   * null rejection.
   */
  public static void applyPackageName(
      ComponentInfo message,
      String value){
    message.setPackageName(value);
  }
  public static void applyClassName(
      ComponentInfo message,
      String value){
    message.setClassName(value);
  }

  private static volatile p1.Parser<ComponentInfo> PARSER;
}
