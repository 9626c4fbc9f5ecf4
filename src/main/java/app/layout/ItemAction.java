/*
 * Holds exactly one of two actions, a launch action as ActivityInfo or a load action as
 * RequestEnvelope, in the shared slot value_. valueCase_ records which one is set. Builder setters
 * call copyOnWrite and then static helpers that reach the instance setters. dynamicMethod supplies
 * instances, builders, the field layout and a lazily created parser.
 */
package app.layout;

/**
 * Wrapper for actions which enables serialization and deserialization.
 */
public final class ItemAction extends p1.GeneratedMessageLite<
    ItemAction, ItemAction.ItemActionBuilder> implements p1.MessageLiteOrBuilder {
  /**
   * Tag for value_: 0 until a setter runs, then the field number of the stored action. Example:
   * setLaunchAction then setLoadAction leaves valueCase_ at 2 and value_ holding only the
   * RequestEnvelope; the launch action is gone.
   */
  private int valueCase_ = 0;
  private Object value_;

  public static final int LAUNCH_ACTION_FIELD_NUMBER = 1;
  public final void setLaunchAction(ActivityInfo value) {
    // Null fails here, before either field is written, so value_ and valueCase_ still agree after
    // a rejected call.
    value.getClass();
  value_ = value;
    valueCase_ = 1;
  }

  public static final int LOAD_ACTION_FIELD_NUMBER = 2;
  public final void setLoadAction(RequestEnvelope value) {
    // Same check as above; on success both fields change together, so the tag always names the
    // type stored in value_.
    value.getClass();
  value_ = value;
    valueCase_ = 2;
  }

  public static ItemAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ItemActionBuilder extends
      p1.GeneratedMessageLite.Builder<
        ItemAction, ItemActionBuilder>
      implements p1.MessageLiteOrBuilder {
    public ItemActionBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ItemActionBuilder setLaunchAction(
        ActivityInfo value) {
      // Detaches the builder's instance first, so the switch between cases never alters
      // DEFAULT_INSTANCE.
      copyOnWrite();
      applyLaunchAction(instance, value);
      return this;
    }
    public ItemActionBuilder setLoadAction(
        RequestEnvelope value) {
      copyOnWrite();
      applyLoadAction(instance, value);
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
        return new ItemAction();
      }
      case NEW_BUILDER: {
        return new ItemActionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The slot and its tag come first. The two classes after them give the message types for
          // cases 1 and 2, in that order.
          Object[] objects = new Object[] {
            "value_",
            "valueCase_",
            ActivityInfo.class,
            RequestEnvelope.class,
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
        p1.Parser<ItemAction> parser = PARSER;
        // Lazy, double-checked creation of the one shared parser.
        if (parser == null) {
          synchronized (ItemAction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ItemAction>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  // Any MethodToInvoke not handled above ends here.
  throw new UnsupportedOperationException();
  }


  private static final ItemAction DEFAULT_INSTANCE;
  static {
    ItemAction defaultInstance = new ItemAction();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      ItemAction.class, defaultInstance);
  }

  public static ItemActionBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Static bridges from the builder to the instance setters; each replaces whatever action was
   * stored before.
   */
  public static void applyLaunchAction(
      ItemAction message,
      ActivityInfo value){
    message.setLaunchAction(value);
  }
  public static void applyLoadAction(
      ItemAction message,
      RequestEnvelope value){
    message.setLoadAction(value);
  }

  private static volatile p1.Parser<ItemAction> PARSER;
}
