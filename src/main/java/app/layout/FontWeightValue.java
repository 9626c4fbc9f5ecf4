/*
 * Wraps a FontWeight in a protobuf-lite message, storing it in value_ as its wire number rather
 * than as the enum constant. Callers go through newBuilder, whose builder calls copyOnWrite and
 * then routes setValue through the static setValueOf to the instance's own setter. dynamicMethod
 * serves the runtime's requests for instances, builders, the default instance and a parser that is
 * built once.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FontWeightValue extends
    GeneratedMessageLite<
        FontWeightValue, FontWeightValue.FontWeightValueBuilder>
    implements MessageLiteOrBuilder {
  /**
   * <code>FontWeight value = 1;</code>
   */
  private int value_;
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * <code>FontWeight value = 1;</code>
   */
  public final void setValue(FontWeight value) {
    // Converts to the number here, so FONT_WEIGHT_BOLD stores 700. A null argument throws
    // NullPointerException, and UNRECOGNIZED throws IllegalArgumentException from getNumber; in
    // both cases value_ is left unchanged.
    value_ = value.getNumber();
    
  }

  // Static setter the builder applies to its instance.
  public static void setValueOf(FontWeightValue fontWeightValue, FontWeight value) {
    fontWeightValue.setValue(value);
  }


  public static FontWeightValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class FontWeightValueBuilder extends 
      GeneratedMessageLite.Builder<
          FontWeightValue, FontWeightValueBuilder>
      implements 
      MessageLiteOrBuilder {
    // Construct using app.layout.FontWeightValue.newBuilder()
    public FontWeightValueBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>FontWeight value = 1;</code>
     */
    public FontWeightValueBuilder setValue(FontWeight value) {
      // Runs before the write so the change lands on an instance this builder owns and does not
      // reach a message already returned by build.
      copyOnWrite();
      FontWeightValue.setValueOf(instance, value);
      return this;
    }
  }

  public static FontWeightValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static final FontWeightValue DEFAULT_INSTANCE;
  static {
    FontWeightValue defaultInstance = new FontWeightValue();
    GeneratedMessageLite.registerDefaultInstance(
        FontWeightValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new FontWeightValue();
      }
      case NEW_BUILDER: {
        return new FontWeightValueBuilder();
      }
      case BUILD_MESSAGE_INFO: {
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
        Parser<FontWeightValue> parser = PARSER;
        if (parser == null) {
          // Locking on the class and reading the volatile PARSER a second time means only one
          // parser is stored, even when threads race on the first request.
          synchronized (FontWeightValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FontWeightValue>(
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


  private static volatile Parser<FontWeightValue> PARSER;
}
