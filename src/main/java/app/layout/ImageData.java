/*
 * A message carrying raw image bytes along with a width and height in pixels and an int format
 * code, under field numbers 1 to 4. data_ starts as the empty byte string and the three ints start
 * at 0. dynamicMethod gives the runtime new instances, the builder, the field table, the shared
 * default and a lazily created parser. A static block creates and registers the default before any
 * builder passes it to super. ImageDataBuilder declares no setters of its own.
 */
package app.layout;

import p1.Parser;
import p1.ByteString;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class ImageData extends
    GeneratedMessageLite<ImageData, ImageData.ImageDataBuilder> implements
    MessageLiteOrBuilder {
  public static final int DATA_FIELD_NUMBER = 1;
  private ByteString data_;
  public static final int WIDTH_PX_FIELD_NUMBER = 2;
  private int widthPx_;
  public static final int HEIGHT_PX_FIELD_NUMBER = 3;
  private int heightPx_;
  public static final int FORMAT_FIELD_NUMBER = 4;
  private int format_;
  public ImageData() {
    // Using ByteString.EMPTY keeps data_ non-null on a fresh instance. widthPx_, heightPx_ and
    // format_ keep Java's default of 0.
    this.data_ = ByteString.EMPTY;
  }


  public static final class ImageDataBuilder extends
      GeneratedMessageLite.Builder<
          ImageData, ImageDataBuilder>
      implements
      MessageLiteOrBuilder {
    public ImageDataBuilder() {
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
        return new ImageData();
      }
      case NEW_BUILDER: {
        return new ImageDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Names the four fields in field-number order, matching DATA_FIELD_NUMBER through
        // FORMAT_FIELD_NUMBER.
        Object[] messageInfoValues = {
            "data_",
            "widthPx_",
            "heightPx_",
            "format_",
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
        // The first check skips the lock once the parser exists. The second check, under
        // ImageData.class, stops a thread that waited on the lock from replacing a parser another
        // thread has just stored.
        Parser<ImageData> parser = PARSER;
        if (parser == null) {
          synchronized (ImageData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      ImageData>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always 1. No per-instance flag is kept, which is why the set case returns null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Operations without a case end here, so a new request never silently returns null.
    throw new UnsupportedOperationException();
  }


  private static final ImageData DEFAULT_INSTANCE;
  static {
    // The single shared default. NEW_BUILDER and GET_DEFAULT_INSTANCE both depend on it being set
    // here first.
    DEFAULT_INSTANCE = new ImageData();
    GeneratedMessageLite.registerDefaultInstance(
      ImageData.class, DEFAULT_INSTANCE);
  }

  public static ImageData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageData> PARSER;

}
