/*
 * Declares a protobuf-lite message with one float field and the hooks the runtime calls on it. The
 * class has no setter of its own, so value_ is written by the protobuf runtime, for example while
 * parsing, and otherwise stays 0.0. The static block creates and registers DEFAULT_INSTANCE, which
 * the builder constructor, the parser and getDefaultInstance all share.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FloatValue extends
    GeneratedMessageLite<
        FloatValue,
        FloatValue.FloatValueBuilder>
    implements
    MessageLiteOrBuilder {
  /**
   * <code>float value = 1;</code>
   */
  private float value_;
  public static final int VALUE_FIELD_NUMBER = 1;


  public static final class FloatValueBuilder extends 
      GeneratedMessageLite.Builder<
          FloatValue, FloatValueBuilder>
      implements 
      MessageLiteOrBuilder {
    public FloatValueBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static final FloatValue DEFAULT_INSTANCE;
  static {
    FloatValue defaultInstance = new FloatValue();
    GeneratedMessageLite.registerDefaultInstance(
        FloatValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new FloatValue();
      }
      case NEW_BUILDER: {
        return new FloatValueBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Names the Java field that the runtime reads and writes for field number 1. It must
          // match the field declaration exactly, because the runtime looks the field up by this
          // name.
          Object[] objects = new Object[] { "value_" };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FloatValue> parser = PARSER;
        if (parser == null) {
          synchronized (FloatValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FloatValue>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports initialized on every call: the message has no required fields, so there is
        // nothing that could fail and nothing to memoize.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static FloatValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FloatValue> PARSER;
}
