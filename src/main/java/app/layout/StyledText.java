package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class StyledText extends
    z_2<StyledText, StyledText.StyledTextBuilder> implements
    t0_2 {
  public static final int TEXT_FIELD_NUMBER = 1;
  private TextValue2 text_;
  public static final int FONT_STYLE_FIELD_NUMBER = 2;
  private FontStyle fontStyle_;
  public static final int MODIFIERS_FIELD_NUMBER = 3;
  private TextModifiers modifiers_;
  public void setText(TextValue2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
  text_ = value;
  }
  public static void assignText(
      StyledText instance, TextValue2 value) {
    instance.setText(value);
  }
  public void setFontStyle(
      FontStyle value) {
    if (value == null) {
      throw new NullPointerException();
    }
  fontStyle_ = value;
  }
  public static void assignFontStyle(
      StyledText instance, FontStyle value) {
    instance.setFontStyle(value);
  }
  public StyledText() {
  }

  public static final class StyledTextBuilder extends
      z_2.a_2<
          StyledText, StyledTextBuilder>
      implements
      t0_2 {
    public StyledTextBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public StyledTextBuilder setText(
        TextValue2.TextValueBuilder value) {
      r();
      assignText(this.e, value.a());
      return this;
    }

    public StyledTextBuilder setFontStyle(
        FontStyle value) {
      r();
      assignFontStyle(this.e, value);
      return this;
    }
  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object w(
      z_2.f_2 method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StyledText();
      }
      case NEW_BUILDER: {
        return new StyledTextBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "text_",
            "fontStyle_",
            "modifiers_",
          };
        return z_2.F(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        a1_2<StyledText> parser = PARSER;
        if (parser == null) {
          synchronized (StyledText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      StyledText>(DEFAULT_INSTANCE);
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
    throw new UnsupportedOperationException();
  }

  private static final StyledText DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StyledText();
    z_2.J(
      StyledText.class, DEFAULT_INSTANCE);
  }

  public static StyledText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<StyledText> PARSER;


  public static StyledTextBuilder newBuilder() {
    return DEFAULT_INSTANCE.t();
  }
}
