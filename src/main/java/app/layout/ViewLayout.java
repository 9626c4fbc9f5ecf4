/*
 * Groups five message fields that control a view: a resource id, width, height, modifiers and
 * alignment. No method here writes them, so each stays null on a new instance until parsing fills
 * it through the names in the message info. dynamicMethod supplies the base class with instances,
 * builders, this layout and a lazily built parser.
 */
package app.layout;

/**
 * Controls the layout and visualization of visual view component.
 */
public final class ViewLayout extends p1.GeneratedMessageLite<
    ViewLayout, ViewLayout.ViewLayoutBuilder> implements p1.MessageLiteOrBuilder {
  public static final int RESOURCE_ID_FIELD_NUMBER = 1;
  /**
   * Null until parsing sets it; the same holds for the four fields below.
   */
  private TextValue2 resourceId_;
  public static final int WIDTH_FIELD_NUMBER = 2;
  private Dimension width_;
  public static final int HEIGHT_FIELD_NUMBER = 3;
  private Dimension height_;
  public static final int MODIFIERS_FIELD_NUMBER = 4;
  private TextModifiers modifiers_;
  public static final int ALIGNMENT_FIELD_NUMBER = 5;
  private IntWrapper alignment_;

  public static ViewLayout getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ViewLayoutBuilder extends
      p1.GeneratedMessageLite.Builder<
        ViewLayout, ViewLayoutBuilder>
      implements p1.MessageLiteOrBuilder {
    public ViewLayoutBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object dynamicMethod(
      p1.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ViewLayout();
      }
      case NEW_BUILDER: {
        return new ViewLayoutBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names in field-number order, 1 to 5, each matching a private field exactly.
          Object[] objects = new Object[] {
            "resourceId_",
            "width_",
            "height_",
            "modifiers_",
            "alignment_",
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
        p1.Parser<ViewLayout> parser = PARSER;
        // Double-checked creation of the one shared parser.
        if (parser == null) {
          synchronized (ViewLayout.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ViewLayout>(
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
  // Reached for any MethodToInvoke without a case above.
  throw new UnsupportedOperationException();
  }


  private static final ViewLayout DEFAULT_INSTANCE;
  static {
    // Builders pass this instance to super, so it must exist before any builder does.
    ViewLayout defaultInstance = new ViewLayout();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      ViewLayout.class, defaultInstance);
  }

  /**
   * Volatile so GET_PARSER's read outside the lock sees a fully built parser.
   */
  private static volatile p1.Parser<ViewLayout> PARSER;
}
