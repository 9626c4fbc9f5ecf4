/*
 * Describes a label's content as one value held in the slot inner_, tagged by innerCase_. Only the
 * text case, a StyledText with tag 1, has a setter. The builder reaches it through copyOnWrite and
 * applyText. dynamicMethod serves the base class with instances, builders, the field layout and a
 * parser built once.
 */
package app.layout;

/**
 * Defines the content of a label within a user interface.
 */
public final class LabelContent extends p1.GeneratedMessageLite<
    LabelContent, LabelContent.LabelContentBuilder> implements p1.MessageLiteOrBuilder {
  /**
   * 0 while inner_ is empty; setText makes it 1, matching TEXT_FIELD_NUMBER.
   */
  private int innerCase_ = 0;
  private Object inner_;

  public static final int TEXT_FIELD_NUMBER = 1;
  public final void setText(StyledText value) {
    // Rejects null with NullPointerException before inner_ or innerCase_ change, so the two never
    // disagree.
    value.getClass();
  inner_ = value;
    innerCase_ = 1;
  }

  public static final int IMAGE_FIELD_NUMBER = 2;

  public static LabelContent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class LabelContentBuilder extends
      p1.GeneratedMessageLite.Builder<
        LabelContent, LabelContentBuilder>
      implements p1.MessageLiteOrBuilder {
    public LabelContentBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public LabelContentBuilder setText(
        StyledText value) {
      // Copies away from the shared starting instance before the write.
      copyOnWrite();
      applyText(instance, value);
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
        return new LabelContent();
      }
      case NEW_BUILDER: {
        return new LabelContentBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The slot and its tag come first; the classes after them are the message types the slot
          // may hold.
          Object[] objects = new Object[] {
            "inner_",
            "innerCase_",
            StyledText.class,
            ViewLayout.class,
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
        p1.Parser<LabelContent> parser = PARSER;
        // Creates the parser at most once; the volatile field and the inner re-check make the
        // unlocked fast path safe to read.
        if (parser == null) {
          synchronized (LabelContent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<LabelContent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
  }


  private static final LabelContent DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE must exist before any builder, since builders start from it.
    LabelContent defaultInstance = new LabelContent();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      LabelContent.class, defaultInstance);
  }

  public static LabelContentBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Used by the builder to reach the instance setter, which sets the text case.
   */
  public static void applyText(
      LabelContent message,
      StyledText value){
    message.setText(value);
  }

  private static volatile p1.Parser<LabelContent> PARSER;
}
