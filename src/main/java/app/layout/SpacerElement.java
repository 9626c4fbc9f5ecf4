/*
 * A protobuf-lite message for a spacer with three sub-message fields: length, thickness and
 * modifiers. These are the same field types LineElement uses, without the color. The Builder
 * declares no setters. dynamicMethod serves the runtime with new instances, builders, the
 * three-field layout, the shared default instance and a parser built once, on first request.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpacerElement extends GeneratedMessageLite<SpacerElement, SpacerElement.Builder> implements MessageLiteOrBuilder {
  public static final int LENGTH_FIELD_NUMBER = 1;
  /**
   * Starts as null, as do thickness_ and modifiers_.
   */
  private AnchorAngle length_;

  public static final int THICKNESS_FIELD_NUMBER = 2;
  private Dimension thickness_;

  public static final int MODIFIERS_FIELD_NUMBER = 3;
  private ClickableWithSemantics modifiers_;

  public static SpacerElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new SpacerElement();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Listed in the order of field numbers 1 to 3.
        Object[] objects = new Object[] {
          "length_",
          "thickness_",
          "modifiers_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field keeps parser creation to a single instance.
        com.google.protobuf.Parser<SpacerElement> parser = PARSER;
        if (parser == null) {
          synchronized (SpacerElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always initialized: this is a fixed answer, not a computed one.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final SpacerElement DEFAULT_INSTANCE;
  static {
    SpacerElement defaultInstance = new SpacerElement();
    // The runtime looks up this default by class after registration.
    GeneratedMessageLite.registerDefaultInstance(SpacerElement.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SpacerElement, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile com.google.protobuf.Parser<SpacerElement> PARSER;}
