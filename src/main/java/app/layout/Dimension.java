/*
 * Holds one float in a protobuf-lite message and builds it through ValueBuilder. newBuilder asks
 * the shared default instance for a builder, and the builder's setValue calls copyOnWrite and then
 * the static setValueOf, which writes value_ on the builder's instance. The protobuf runtime
 * drives the rest through dynamicMethod, which hands out new instances, builders, the default
 * instance and a parser created on first request. The static block must register the default
 * instance before any of these are used.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dimension extends
    GeneratedMessageLite<
        Dimension, Dimension.ValueBuilder>
    implements MessageLiteOrBuilder {
  /**
   * <code>float value = 1;</code>
   */
  private float value_;
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Plain field write with no check, so any float, including NaN or a negative value, is stored as
   * given.
   */
  public final void setValue(float value) {
    
    value_ = value;
  }

  // Static setter the builder applies to its instance.
  public static void setValueOf(Dimension dimension, float value) {
    dimension.setValue(value);
  }


  public static Dimension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ValueBuilder extends 
      GeneratedMessageLite.Builder<
          Dimension, ValueBuilder>
      implements 
      MessageLiteOrBuilder {
    // Construct using app.layout.Dimension.newBuilder()
    public ValueBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>float value = 1;</code>
     */
    public ValueBuilder setValue(float value) {
      // Must come before the write: copyOnWrite gives the builder its own instance when the
      // current one is shared, for example with a message already returned by build, so that
      // message stays unchanged.
      copyOnWrite();
      Dimension.setValueOf(instance, value);
      return this;
    }
  }

  public static ValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static final Dimension DEFAULT_INSTANCE;
  static {
    Dimension defaultInstance = new Dimension();
    GeneratedMessageLite.registerDefaultInstance(
        Dimension.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new Dimension();
      }
      case NEW_BUILDER: {
        return new ValueBuilder();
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
        Parser<Dimension> parser = PARSER;
        // Double-checked locking: the volatile PARSER read outside the lock is cheap, and the
        // second read inside synchronized stops two threads from each installing their own parser.
        if (parser == null) {
          synchronized (Dimension.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Dimension>(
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


  private static volatile Parser<Dimension> PARSER;
}
