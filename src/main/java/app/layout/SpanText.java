/*
 * A text message built from a list of LabelContent spans plus optional modifiers, maximum lines,
 * multiline alignment, overflow, line spacing and line height, numbered 1 to 7. The setters
 * null-check their argument and replace a field. addSpan instead appends, after ensureSpansMutable
 * has made the list modifiable. The Builder calls copyOnWrite, builds any builder argument into a
 * message, and passes the result to those methods through static helpers. dynamicMethod serves the
 * runtime as in the other message types.
 */
package app.layout;

public final class SpanText extends p1.GeneratedMessageLite<SpanText, SpanText.Builder> implements p1.MessageLiteOrBuilder {
  public static final int SPANS_FIELD_NUMBER = 1;
  public static final int MODIFIERS_FIELD_NUMBER = 2;
  public static final int MAX_LINES_FIELD_NUMBER = 3;
  public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 4;
  public static final int OVERFLOW_FIELD_NUMBER = 5;
  public static final int LINE_SPACING_FIELD_NUMBER = 6;
  public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
  private static volatile p1.Parser<SpanText> PARSER;
  private static final SpanText DEFAULT_INSTANCE = new SpanText();
  /**
   * A repeated field; the list may be unmodifiable, so every write goes through ensureSpansMutable
   * first.
   */
  private p1.Internal.ProtobufList<LabelContent> spans_;
  private Modifier modifiers_;
  private MaxLinesValue maxLines_;
  private MultilineAlignmentValue multilineAlignment_;
  private AlignmentValue overflow_;
  private LineDimension lineSpacing_;
  private LineDimension lineHeight_;

  public SpanText() {
    // Starts as the runtime's empty list, not null, so reads and appends need no null check.
    this.spans_ = p1.GeneratedMessageLite.emptyProtobufList();
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(SpanText.class, DEFAULT_INSTANCE);
  }
  public static SpanText defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The Builder calls these static helpers, passing its current instance.
   */
  public static void addSpanTo(SpanText instance, LabelContent value) {
    instance.addSpan(value);
    return;
  }

  public static void setMaxLinesTo(SpanText instance, MaxLinesValue value) {
    instance.setMaxLines(value);
    return;
  }

  public static void setMultilineAlignmentTo(SpanText instance, MultilineAlignmentValue value) {
    instance.setMultilineAlignment(value);
    return;
  }

  public static void setOverflowTo(SpanText instance, AlignmentValue value) {
    instance.setOverflow(value);
    return;
  }

  public static SpanText.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final void addSpan(LabelContent labelContent) {
    // getClass() is called only to throw NullPointerException on a null span before the list is
    // touched.
    labelContent.getClass();
    ensureSpansMutable();
    // Example: on a fresh instance, calling addSpan twice copies the list at most once, on the
    // first call if it reports unmodifiable, and ends with 2 spans in insertion order.
    this.spans_.add(labelContent);
    return;
  }

  public final void ensureSpansMutable() {
    p1.Internal.ProtobufList<LabelContent> spans = this.spans_;
    // A list that is already modifiable is kept as it is, so repeated appends copy at most once.
    if (!spans.isModifiable()) {
      this.spans_ = p1.GeneratedMessageLite.mutableCopy(spans);
    }
    return;
  }

  public final void setMaxLines(MaxLinesValue maxLinesValue) {
    maxLinesValue.getClass();
    this.maxLines_ = maxLinesValue;
    return;
  }

  public final void setMultilineAlignment(MultilineAlignmentValue multilineAlignmentValue) {
    multilineAlignmentValue.getClass();
    this.multilineAlignment_ = multilineAlignmentValue;
    return;
  }

  public final void setOverflow(AlignmentValue alignmentValue) {
    alignmentValue.getClass();
    this.overflow_ = alignmentValue;
    return;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new SpanText();
        }
        case NEW_BUILDER : {
            return new SpanText.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // LabelContent.class follows spans_ to give the list's element type; the other names
            // follow in field-number order, 2 to 7.
            Object[] objectArray = new Object[]{"spans_", LabelContent.class, "modifiers_", "maxLines_", "multilineAlignment_", "overflow_", "lineSpacing_", "lineHeight_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<SpanText> messageParser;
            p1.Parser<SpanText> messageParser2 = PARSER;
            if (messageParser2 == null) {
                Class<SpanText> clazz = SpanText.class;
                synchronized (clazz) {
                    // Re-read under the class lock, so two first callers end up with one parser.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<SpanText>(DEFAULT_INSTANCE);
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
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<SpanText, SpanText.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      // A new builder's instance is the shared default, which holds an empty span list.
      super(SpanText.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(DispatchSwitchMap dispatchSwitchMap) {
      this();
    }

    public Builder setOverflow(AlignmentValue.Builder builder) {
      // Runs before each change, so the builder writes to an instance it may modify rather than to
      // the shared default.
      this.copyOnWrite();
      // build() is called here, so the overflow stored is whatever the passed builder holds at
      // this call.
      SpanText.setOverflowTo(this.instance, builder.build());
      return this;
    }

    public Builder addSpan(LabelContent labelContent) {
      this.copyOnWrite();
      // A null span passes copyOnWrite and then fails in addSpan's null check, leaving the span
      // list unchanged.
      SpanText.addSpanTo(this.instance, labelContent);
      return this;
    }

    public Builder setMaxLines(MaxLinesValue.Builder builder) {
      this.copyOnWrite();
      SpanText.setMaxLinesTo(this.instance, builder.build());
      return this;
    }

    public Builder setMultilineAlignment(MultilineAlignmentValue.Builder builder) {
      this.copyOnWrite();
      SpanText.setMultilineAlignmentTo(this.instance, builder.build());
      return this;
    }
  }

}
