package app.layout;

/**
 * Defines the content of a label within a user interface.
 */
public final class LabelContent extends p1.z_2<
    LabelContent, LabelContent.LabelContentBuilder> implements p1.t0_2 {
  private int innerCase_ = 0;
  private Object inner_;

  public static final int TEXT_FIELD_NUMBER = 1;
  public final void setText(StyledText value) {
    value.getClass();
  inner_ = value;
    innerCase_ = 1;
  }

  public static final int IMAGE_FIELD_NUMBER = 2;

  public static LabelContent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class LabelContentBuilder extends
      p1.z_2.a_2<
        LabelContent, LabelContentBuilder>
      implements p1.t0_2 {
    public LabelContentBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public LabelContentBuilder setText(
        StyledText value) {
      r();
      applyText(e, value);
      return this;
    }
  }

  @Override
  public final Object w(
      p1.z_2.f_2 method,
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
          Object[] objects = new Object[] {
            "inner_",
            "innerCase_",
            StyledText.class,
            ViewLayout.class,
            };
          String info =
              "";
          return F(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p1.a1_2<LabelContent> parser = PARSER;
        if (parser == null) {
          synchronized (LabelContent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.z_2.b_2<LabelContent>(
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
  throw new UnsupportedOperationException();
  }


  private static final LabelContent DEFAULT_INSTANCE;
  static {
    LabelContent defaultInstance = new LabelContent();
    DEFAULT_INSTANCE = defaultInstance;
    p1.z_2.J(
      LabelContent.class, defaultInstance);
  }

  public static LabelContentBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.t();
  }

  public static void applyText(
      LabelContent message,
      StyledText value){
    message.setText(value);
  }

  private static volatile p1.a1_2<LabelContent> PARSER;
}
