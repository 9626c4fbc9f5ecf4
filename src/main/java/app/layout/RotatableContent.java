/*
 * A message type with two nested message fields: content_, an Element, as field 1 and
 * rotateContents_, a BooleanValue, as field 2. A single DEFAULT_INSTANCE is registered when the
 * class loads. dynamicMethod answers the runtime's requests for instances, builders, the two-field
 * layout, and a parser that is created once and cached.
 */
package app.layout;

public final class RotatableContent extends p1.GeneratedMessageLite<RotatableContent, RotatableContent.Builder> implements p1.MessageLiteOrBuilder {
  public static final int CONTENT_FIELD_NUMBER = 1;
  public static final int ROTATE_CONTENTS_FIELD_NUMBER = 2;
  private static volatile p1.Parser<RotatableContent> PARSER;
  private static final RotatableContent DEFAULT_INSTANCE = new RotatableContent();
  private Element content_;
  private BooleanValue rotateContents_;

  /**
   * Leaves both message fields null; nothing else is set up.
   */
  public RotatableContent() {
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(RotatableContent.class, DEFAULT_INSTANCE);
  }
  public static RotatableContent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new RotatableContent();
        }
        case NEW_BUILDER : {
            // The null argument only selects the one-argument constructor.
            return new RotatableContent.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // Field names in the order of their field-number constants: content_ for 1, then
            // rotateContents_ for 2.
            Object[] objectArray = new Object[]{"content_", "rotateContents_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<RotatableContent> messageParser;
            p1.Parser<RotatableContent> messageParser2 = PARSER;
            // Lock-free path once PARSER has been published.
            if (messageParser2 == null) {
                Class<RotatableContent> clazz = RotatableContent.class;
                synchronized (clazz) {
                    // A second look under the lock keeps a racing thread from replacing a parser
                    // that is already published.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<RotatableContent>(DEFAULT_INSTANCE);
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
            // Reported initialized without checking whether content_ or rotateContents_ is set.
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    // Any operation outside the seven cases ends here.
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<RotatableContent, RotatableContent.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      // Starts from the default, with both fields null.
      super(RotatableContent.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(DispatchSwitchMap dispatchSwitchMap) {
      this();
    }
  }

}
