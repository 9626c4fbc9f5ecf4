/*
 * A protobuf-lite message describing a line through four sub-message fields: length, thickness,
 * color and modifiers. The Builder declares no setters. The protobuf runtime reaches the class
 * through dynamicMethod to get new instances, builders, the four-field layout, the default
 * instance and a parser that is created once and then shared by all callers.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LineElement extends GeneratedMessageLite<LineElement, LineElement.Builder> implements MessageLiteOrBuilder {
  public static final int LENGTH_FIELD_NUMBER = 1;
  /**
   * Like the other three message fields, this reference starts as null until something assigns it.
   */
  private AnchorAngle length_;

  public static final int THICKNESS_FIELD_NUMBER = 2;
  private Dimension thickness_;

  public static final int COLOR_FIELD_NUMBER = 3;
  private LineColor color_;

  public static final int MODIFIERS_FIELD_NUMBER = 4;
  private ClickableWithSemantics modifiers_;

  public static LineElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new LineElement();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The field names are listed in the order of their field numbers, 1 to 4.
        Object[] objects = new Object[] {
          "length_",
          "thickness_",
          "color_",
          "modifiers_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER ensures only one parser is built even when
        // first requests race.
        com.google.protobuf.Parser<LineElement> parser = PARSER;
        if (parser == null) {
          synchronized (LineElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Fixed at 1: every LineElement counts as initialized.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final LineElement DEFAULT_INSTANCE;
  static {
    LineElement defaultInstance = new LineElement();
    // Registering the default here lets the runtime find it by class when it builds or parses
    // LineElement messages.
    GeneratedMessageLite.registerDefaultInstance(LineElement.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<LineElement, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile com.google.protobuf.Parser<LineElement> PARSER;}
