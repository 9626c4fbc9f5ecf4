/*
 * A message carrying a single int tile id as field 1, which defaults to 0. Along with the usual
 * dynamicMethod hooks and the registered default, parseFrom turns a byte array into a TileId. It
 * does this through the static parse helper with DEFAULT_INSTANCE as the template. Bytes that
 * cannot be decoded surface as InvalidProtocolBufferException.
 */
package app.layout;

import p1.Parser;
import p1.InvalidProtocolBufferException;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class TileId extends
    GeneratedMessageLite<TileId, TileId.TileIdBuilder> implements
    MessageLiteOrBuilder {
  public static final int TILE_ID_FIELD_NUMBER = 1;
  /**
   * The only field in the table. The constructor leaves it at 0.
   */
  private int tileId_;

  public TileId() {
  }

  public static final class TileIdBuilder extends
      GeneratedMessageLite.Builder<
          TileId, TileIdBuilder>
      implements
      MessageLiteOrBuilder {
    public TileIdBuilder() {
      // Builders start from the shared default that the static block sets up.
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
        return new TileId();
      }
      case NEW_BUILDER: {
        return new TileIdBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "tileId_",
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
        // Checked once without the lock, then again under TileId.class. Concurrent first callers
        // end up with one shared parser.
        Parser<TileId> parser = PARSER;
        if (parser == null) {
          synchronized (TileId.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      TileId>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized, and the set request is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any operation without a case fails here.
    throw new UnsupportedOperationException();
  }


  private static final TileId DEFAULT_INSTANCE;
  static {
    // parseFrom also passes this instance, so it must be set before any parsing.
    DEFAULT_INSTANCE = new TileId();
    GeneratedMessageLite.registerDefaultInstance(
      TileId.class, DEFAULT_INSTANCE);
  }

  public static TileId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TileId> PARSER;



  public static TileId parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    // Uses DEFAULT_INSTANCE to tell the helper which message type to produce. Decoding errors come
    // back as the checked InvalidProtocolBufferException rather than as a partly filled TileId.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

}
