/*
 * A message type with one string field, lastClickableId_, read through getLastClickableId and
 * numbered as field 1. The class creates one DEFAULT_INSTANCE when it loads and registers it with
 * the runtime. Both static accessors return that instance, and each Builder starts from it. The
 * runtime reaches everything else through dynamicMethod: new instances and builders, the field
 * layout, and one parser that is created lazily and then shared.
 */
package app.layout;

public final class ClickState extends p1.GeneratedMessageLite<ClickState, ClickState.Builder> implements p1.MessageLiteOrBuilder {
  public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 1;
  private static volatile p1.Parser<ClickState> PARSER;
  private static final ClickState DEFAULT_INSTANCE = new ClickState();
  /**
   * Initialised to a non-null String, so the getter returns a String on the default instance
   * rather than null.
   */
  private String lastClickableId_ = "";

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(ClickState.class, DEFAULT_INSTANCE);
  }
  public static ClickState defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ClickState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public String getLastClickableId() {
    return lastClickableId_;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new ClickState();
        }
        case NEW_BUILDER : {
            return new ClickState.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // Names the backing field by its Java name; newMessageInfo ties this layout to
            // DEFAULT_INSTANCE.
            Object[] objectArray = new Object[]{"lastClickableId_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<ClickState> messageParser;
            // The volatile field is read once into a local, so callers take no lock once the
            // parser exists.
            p1.Parser<ClickState> messageParser2 = PARSER;
            if (messageParser2 == null) {
                Class<ClickState> clazz = ClickState.class;
                synchronized (clazz) {
                    // Read again under the class lock, because another thread may have set the
                    // parser after the first check; this stops two parsers from being created.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ClickState>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    } else {
                        messageParser = messageParser2;
                    }
                }
            } else {
                messageParser = messageParser2;
            }
            return messageParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED : {
            // Answers 1, meaning initialized, without checking any field.
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<ClickState, ClickState.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      // Each new builder is seeded with the shared default instance.
      super(ClickState.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(MethodSwitchMap methodSwitchMap) {
      this();
    }
  }

}
