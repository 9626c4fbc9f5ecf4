/*
 * Describes padding as four Dimension messages for end, start, top and bottom, plus a BooleanValue
 * for rtl_aware; each is a nested message field that stays null until set. The class has no
 * setters, so these fields are written by the protobuf runtime, for example while parsing, and
 * PaddingBuilder is created through the NEW_BUILDER case of dynamicMethod. The static block
 * registers DEFAULT_INSTANCE, which the builder, the parser and getDefaultInstance share.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Padding extends
    GeneratedMessageLite<
        Padding, Padding.PaddingBuilder>
    implements MessageLiteOrBuilder {
  /**
   * <code>Dimension end = 1;</code>
   */
  private Dimension end_;
  /**
   * The field numbers put end before start, so the wire order is end, start, top, bottom,
   * rtl_aware, and the names in BUILD_MESSAGE_INFO follow that same order.
   */
  public static final int END_FIELD_NUMBER = 1;

  /**
   * <code>Dimension start = 2;</code>
   */
  private Dimension start_;
  public static final int START_FIELD_NUMBER = 2;

  /**
   * <code>Dimension top = 3;</code>
   */
  private Dimension top_;
  public static final int TOP_FIELD_NUMBER = 3;

  /**
   * <code>Dimension bottom = 4;</code>
   */
  private Dimension bottom_;
  public static final int BOTTOM_FIELD_NUMBER = 4;

  /**
   * <code>BooleanValue rtl_aware = 5;</code>
   */
  private BooleanValue rtlAware_;
  public static final int RTL_AWARE_FIELD_NUMBER = 5;


  public static Padding getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class PaddingBuilder extends 
      GeneratedMessageLite.Builder<
          Padding, PaddingBuilder>
      implements 
      MessageLiteOrBuilder {
    public PaddingBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static final Padding DEFAULT_INSTANCE;
  static {
    Padding defaultInstance = new Padding();
    GeneratedMessageLite.registerDefaultInstance(
        Padding.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new Padding();
      }
      case NEW_BUILDER: {
        return new PaddingBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime binds each name to a field by reflection, so renaming a field above
          // without changing this list breaks parsing.
          Object[] objects = new Object[] { "end_", "start_", "top_", "bottom_", "rtlAware_" };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Padding> parser = PARSER;
        if (parser == null) {
          synchronized (Padding.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Padding>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // A fixed 1 means every Padding counts as initialized, since no field is required.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<Padding> PARSER;
}
