package app.layout;

public final class SpanText extends p1.z_2<SpanText, SpanText.Builder> implements p1.t0_2 {
  public static final int SPANS_FIELD_NUMBER = 1;
  public static final int MODIFIERS_FIELD_NUMBER = 2;
  public static final int MAX_LINES_FIELD_NUMBER = 3;
  public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 4;
  public static final int OVERFLOW_FIELD_NUMBER = 5;
  public static final int LINE_SPACING_FIELD_NUMBER = 6;
  public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
  private static volatile p1.a1_2<SpanText> PARSER;
  private static final SpanText DEFAULT_INSTANCE = new SpanText();
  private p1.b0_2.i_2<LabelContent> spans_;
  private Modifier modifiers_;
  private MaxLinesValue maxLines_;
  private MultilineAlignmentValue multilineAlignment_;
  private AlignmentValue overflow_;
  private LineDimension lineSpacing_;
  private LineDimension lineHeight_;

  public SpanText() {
    this.spans_ = p1.z_2.x();
  }

  static {
    p1.z_2.J(SpanText.class, DEFAULT_INSTANCE);
  }
  public static SpanText defaultInstance() {
    return DEFAULT_INSTANCE;
  }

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
    return (SpanText.Builder) DEFAULT_INSTANCE.t();
  }

  public final void addSpan(LabelContent labelContent) {
    labelContent.getClass();
    ensureSpansMutable();
    this.spans_.add(labelContent);
    return;
  }

  public final void ensureSpansMutable() {
    p1.b0_2.i_2<LabelContent> spans = this.spans_;
    if (!spans.j()) {
      this.spans_ = p1.z_2.D(spans);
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
  public final Object w(p1.z_2.f_2 messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new SpanText();
        }
        case NEW_BUILDER : {
            return new SpanText.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            Object[] objectArray = new Object[]{"spans_", LabelContent.class, "modifiers_", "maxLines_", "multilineAlignment_", "overflow_", "lineSpacing_", "lineHeight_"};
            String string = "";
            return p1.z_2.F(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.a1_2<SpanText> messageParser;
            p1.a1_2<SpanText> messageParser2 = PARSER;
            if (messageParser2 == null) {
                Class<SpanText> clazz = SpanText.class;
                synchronized (clazz) {
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.z_2.b_2<SpanText>(DEFAULT_INSTANCE);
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
  extends p1.z_2.a_2<SpanText, SpanText.Builder>
  implements p1.t0_2 {
    public Builder() {
      super(SpanText.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(DispatchSwitchMap dispatchSwitchMap) {
      this();
    }

    public Builder setOverflow(AlignmentValue.Builder builder) {
      this.r();
      SpanText.setOverflowTo(this.e, builder.build());
      return this;
    }

    public Builder addSpan(LabelContent labelContent) {
      this.r();
      SpanText.addSpanTo(this.e, labelContent);
      return this;
    }

    public Builder setMaxLines(MaxLinesValue.Builder builder) {
      this.r();
      SpanText.setMaxLinesTo(this.e, builder.a());
      return this;
    }

    public Builder setMultilineAlignment(MultilineAlignmentValue.Builder builder) {
      this.r();
      SpanText.setMultilineAlignmentTo(this.e, builder.a());
      return this;
    }
  }

}
