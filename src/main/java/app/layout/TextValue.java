/*
 * A protobuf-lite message wrapping a single string value. Its Builder declares no setters. The
 * runtime reaches the class through dynamicMethod for instances, builders, the one-field layout,
 * the default instance and a parser that is created once on first use and then shared.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextValue extends GeneratedMessageLite<TextValue, TextValue.Builder> implements MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Has a non-null initial value, so value_ holds a string even in the default instance.
   */
  private String value_ = "";

  public static TextValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<TextValue, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new TextValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "value_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The parser is built lazily: a lock-free volatile read, then a second check under the
        // class lock.
        com.google.protobuf.Parser<TextValue> parser = PARSER;
        if (parser == null) {
          synchronized (TextValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports initialized every time.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final TextValue DEFAULT_INSTANCE;
  static {
    TextValue defaultInstance = new TextValue();
    // Registration makes this the default the runtime returns for TextValue.
    GeneratedMessageLite.registerDefaultInstance(TextValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser<TextValue> PARSER;}
