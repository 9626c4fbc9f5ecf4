/*
 * A message pairing a TextValue2 with a FontStyle, plus a TextModifiers field that appears only in
 * the field table. The instance setters setText and setFontStyle reject null. The static assign
 * helpers let StyledTextBuilder call them on the builder's instance right after copyOnWrite. The
 * builder's setText takes a TextValue2.TextValueBuilder and stores the message produced by its
 * build().
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class StyledText extends
    GeneratedMessageLite<StyledText, StyledText.StyledTextBuilder> implements
    MessageLiteOrBuilder {
  public static final int TEXT_FIELD_NUMBER = 1;
  private TextValue2 text_;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  private FontStyle fontStyle_;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  private TextModifiers modifiers_;
  /**
   * Throws NullPointerException for null before the assignment, so text_ keeps its previous value.
   */
  public void setText(TextValue2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
  text_ = value;
  }
  /**
   * A static bridge to the instance setter, used by the builder. The null rule of setText applies
   * unchanged.
   */
  public static void assignText(
      StyledText instance, TextValue2 value) {
    instance.setText(value);
  }
  public void setFontStyle(
      FontStyle value) {
    // Same null rule as setText. A null style leaves fontStyle_ untouched.
    if (value == null) {
      throw new NullPointerException();
    }
  fontStyle_ = value;
  }
  /**
   * Forwards to setFontStyle on the given instance and adds nothing of its own.
   */
  public static void assignFontStyle(
      StyledText instance, FontStyle value) {
    instance.setFontStyle(value);
  }
  public StyledText() {
  }

  public static final class StyledTextBuilder extends
      GeneratedMessageLite.Builder<
          StyledText, StyledTextBuilder>
      implements
      MessageLiteOrBuilder {
    public StyledTextBuilder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * copyOnWrite runs before value.build(). A null argument therefore throws at build() after the
     * copy, and the stored text_ is unchanged.
     */
    public StyledTextBuilder setText(
        TextValue2.TextValueBuilder value) {
      copyOnWrite();
      assignText(this.instance, value.build());
      return this;
    }

    public StyledTextBuilder setFontStyle(
        FontStyle value) {
      // A null FontStyle passes through here and is rejected inside setFontStyle.
      copyOnWrite();
      assignFontStyle(this.instance, value);
      return this;
    }
  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StyledText();
      }
      case NEW_BUILDER: {
        return new StyledTextBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Names the three fields in field-number order 1 to 3.
        Object[] messageInfoValues = {
            "text_",
            "fontStyle_",
            "modifiers_",
          };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock on StyledText.class is taken only while PARSER is still null. The repeated read
        // inside it keeps the parser a single shared object.
        Parser<StyledText> parser = PARSER;
        if (parser == null) {
          synchronized (StyledText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      StyledText>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports every instance as initialized. The set case that follows stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final StyledText DEFAULT_INSTANCE;
  static {
    // Must run before newBuilder or the builder constructor, since both rely on DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new StyledText();
    GeneratedMessageLite.registerDefaultInstance(
      StyledText.class, DEFAULT_INSTANCE);
  }

  public static StyledText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StyledText> PARSER;


  public static StyledTextBuilder newBuilder() {
    // Each call returns a new builder based on the shared default.
    return DEFAULT_INSTANCE.createBuilder();
  }
}
