/*
 * Box is a message that holds a repeated list of LayoutElement entries and four single message
 * fields, with field numbers 1 to 5. The runtime reaches it only through dynamicMethod, which
 * hands out new instances, builders, the shared default, a parser built on first use and a table
 * of the field names. A static block creates the single DEFAULT_INSTANCE and registers it. Every
 * BoxBuilder passes that default to its base builder.
 */
package app.layout;

import p1.Parser;
import p1.Internal;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Box extends
    GeneratedMessageLite<Box, Box.BoxBuilder> implements
    MessageLiteOrBuilder {
  public static final int CONTENTS_FIELD_NUMBER = 1;
  /**
   * Filled through the field table at index 1, and the only field here that can hold many
   * elements.
   */
  private Internal.ProtobufList<
      LayoutElement> contents_;
  public static final int ANCHOR_ANGLE_FIELD_NUMBER = 2;
  private AnchorAngle anchorAngle_;
  public static final int ANCHOR_TYPE_FIELD_NUMBER = 3;
  private IntField anchorType_;
  public static final int VERTICAL_ALIGN_FIELD_NUMBER = 4;
  private VerticalAlign verticalAlign_;
  public static final int MODIFIERS_FIELD_NUMBER = 5;
  private Modifier modifiers_;
  private static final Box DEFAULT_INSTANCE;
  public Box() {
    // The list starts as the library's shared empty list rather than null, so code that reads
    // contents_ on a fresh Box needs no null check.
    this.contents_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final class BoxBuilder extends
      GeneratedMessageLite.Builder<
          Box, BoxBuilder>
      implements
      MessageLiteOrBuilder {
    public BoxBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Box();
      }
      case NEW_BUILDER: {
        return new BoxBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // The class token right after contents_ names the element type of the repeated field. The
        // four single fields follow by name in field-number order 2 to 5.
        Object[] messageInfoValues = {
            "contents_",
            LayoutElement.class,
            "anchorAngle_",
            "anchorType_",
            "verticalAlign_",
            "modifiers_",
          };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // A single read of the volatile PARSER serves the fast path. Only when it is null does a
        // thread take the class lock and read it again, so two racing threads still create one
        // parser between them.
        Parser<Box> parser = PARSER;
        if (parser == null) {
          synchronized (Box.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      Box>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always answers 1, which means initialized. The matching set request below returns null
        // and stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached for any operation that has no case above. A request the class does not support fails
    // loudly instead of returning null.
    throw new UnsupportedOperationException();
  }


  static {
    // This must run before any BoxBuilder is built, because the builder constructor passes this
    // instance to super.
    DEFAULT_INSTANCE = new Box();
    GeneratedMessageLite.registerDefaultInstance(
      Box.class, DEFAULT_INSTANCE);
  }

  public static Box getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Box> PARSER;

}
