/*
 * A styled-text message with seven fields numbered 1 to 7: text, font style, modifiers, maximum
 * lines, multiline alignment, overflow and line height. Five of them have instance setters that
 * reject null and replace the stored value. The Builder first calls copyOnWrite, then changes its
 * instance through static helpers that call those setters, turning builder arguments into messages
 * with build(). dynamicMethod handles the runtime's operations and creates the parser once, on
 * first request.
 */
package app.layout;

public final class StyledText2 extends p1.GeneratedMessageLite<StyledText2, StyledText2.Builder> implements p1.MessageLiteOrBuilder {
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  public static final int MAX_LINES_FIELD_NUMBER = 4;
  public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 5;
  public static final int OVERFLOW_FIELD_NUMBER = 6;
  public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
  private static volatile p1.Parser<StyledText2> PARSER;
  private static final StyledText2 DEFAULT_INSTANCE = new StyledText2();
  private TextValue2 text_;
  private FontStyle fontStyle_;
  private Modifier modifiers_;
  private MaxLinesValue maxLines_;
  private IntSetting multilineAlignment_;
  private AlignmentValue overflow_;
  private LineDimension lineHeight_;

  public StyledText2() {
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(StyledText2.class, DEFAULT_INSTANCE);
  }
  public static StyledText2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder methods reach the instance setters through these helpers, passing their own instance.
   */
  public static void setTextTo(StyledText2 instance, TextValue2 value) {
    instance.setText(value);
    return;
  }

  public static void setFontStyleTo(StyledText2 instance, FontStyle value) {
    instance.setFontStyle(value);
    return;
  }

  public static void setModifiersTo(StyledText2 instance, Modifier value) {
    instance.setModifiers(value);
    return;
  }

  public static void setMaxLinesTo(StyledText2 instance, MaxLinesValue value) {
    instance.setMaxLines(value);
    return;
  }

  public static void setOverflowTo(StyledText2 instance, AlignmentValue value) {
    instance.setOverflow(value);
    return;
  }

  public static StyledText2.Builder newBuilder() {
    // Every builder begins from DEFAULT_INSTANCE, so all message fields start null.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final void setFontStyle(FontStyle fontStyle) {
    // Throws NullPointerException for null before the field is assigned, so a failed call leaves
    // fontStyle_ as it was.
    fontStyle.getClass();
    this.fontStyle_ = fontStyle;
    return;
  }

  public final void setMaxLines(MaxLinesValue maxLinesValue) {
    maxLinesValue.getClass();
    this.maxLines_ = maxLinesValue;
    return;
  }

  public final void setModifiers(Modifier modifier) {
    modifier.getClass();
    this.modifiers_ = modifier;
    return;
  }

  public final void setOverflow(AlignmentValue alignmentValue) {
    alignmentValue.getClass();
    this.overflow_ = alignmentValue;
    return;
  }

  public final void setText(TextValue2 textValue2) {
    // The same guard; the previous text is replaced, not merged.
    textValue2.getClass();
    this.text_ = textValue2;
    return;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new StyledText2();
        }
        case NEW_BUILDER : {
            return new StyledText2.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // One name per field in field-number order, from text_ for 1 through lineHeight_ for
            // 7.
            Object[] objectArray = new Object[]{"text_", "fontStyle_", "modifiers_", "maxLines_", "multilineAlignment_", "overflow_", "lineHeight_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<StyledText2> messageParser;
            p1.Parser<StyledText2> messageParser2 = PARSER;
            // Lock-free once PARSER is published.
            if (messageParser2 == null) {
                Class<StyledText2> clazz = StyledText2.class;
                synchronized (clazz) {
                    // Checked again inside the lock, so a parser created by another thread in the
                    // meantime is returned rather than replaced.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<StyledText2>(DEFAULT_INSTANCE);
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
            // Constant 1: the message is reported as initialized whatever its fields hold.
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    // Any operation not listed in the switch ends in this exception.
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<StyledText2, StyledText2.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      super(StyledText2.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(DispatchSwitchMap dispatchSwitchMap) {
      this();
    }

    public Builder setOverflow(AlignmentValue.Builder builder) {
      // Taken before the change, so the builder writes to its own instance and not to the shared
      // default.
      this.copyOnWrite();
      // The passed builder is built at this moment and the result is stored.
      StyledText2.setOverflowTo(this.instance, builder.build());
      return this;
    }

    public Builder setText(TextValue2.TextValueBuilder value2TextValueBuilder) {
      this.copyOnWrite();
      // TextValue2's builder type is built here into the TextValue2 that setText stores.
      StyledText2.setTextTo(this.instance, value2TextValueBuilder.build());
      return this;
    }

    /**
     * Unlike text or overflow, the font style is passed as a ready message, not as a builder.
     */
    public Builder setFontStyle(FontStyle fontStyle) {
      this.copyOnWrite();
      StyledText2.setFontStyleTo(this.instance, fontStyle);
      return this;
    }

    public Builder setMaxLines(MaxLinesValue.Builder builder) {
      this.copyOnWrite();
      StyledText2.setMaxLinesTo(this.instance, builder.build());
      return this;
    }

    public Builder setModifiers(Modifier modifier) {
      this.copyOnWrite();
      // A null modifier still triggers copyOnWrite first, then fails in setModifiers without
      // changing modifiers_.
      StyledText2.setModifiersTo(this.instance, modifier);
      return this;
    }
  }

}
