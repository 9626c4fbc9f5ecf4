/*
 * A protobuf-lite message whose content is one of several alternatives, kept in a pair of fields:
 * innerCase_ records which alternative is present and inner_ holds its value. The message info
 * built in dynamicMethod lists both fields, followed by the four element classes the alternatives
 * can take. The Builder declares no setters of its own. The runtime reaches the class through
 * dynamicMethod for instances, builders, the default and a lazily created shared parser.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutElement extends GeneratedMessageLite<LayoutElement, LayoutElement.Builder> implements MessageLiteOrBuilder {
  /**
   * 0 is the starting value and means no alternative has been chosen yet.
   */
  private int innerCase_ = 0;
  /**
   * Typed as Object because it can hold any of the alternative message types; read it according to
   * innerCase_.
   */
  private Object inner_;

  public static LayoutElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int TEXT_FIELD_NUMBER = 1;

  public static final int LINE_FIELD_NUMBER = 2;

  public static final int SPACER_FIELD_NUMBER = 3;

  public static final int ADAPTER_FIELD_NUMBER = 4;

  @SuppressWarnings("fallthrough")
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LayoutElement();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The oneof value and case fields come first. The alternative classes follow in the same
        // order as the field-number constants above: TEXT, LINE, SPACER, ADAPTER.
        Object[] objects = new Object[] {
          "inner_",
          "innerCase_",
          TextElement.class,
          LineElement.class,
          SpacerElement.class,
          RotatableContent.class,
        };
        String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazy, double-checked creation guarded by the class lock, so every caller gets the same
        // parser.
        com.google.protobuf.Parser<LayoutElement> parser = PARSER;
        if (parser == null) {
          synchronized (LayoutElement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized; nothing needs memoizing.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final LayoutElement DEFAULT_INSTANCE;
  static {
    LayoutElement defaultInstance = new LayoutElement();
    GeneratedMessageLite.registerDefaultInstance(LayoutElement.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<LayoutElement, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile com.google.protobuf.Parser<LayoutElement> PARSER;}
