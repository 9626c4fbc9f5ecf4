/*
 * Refers to a tile by a single int id. Nothing in this class assigns tileId_ directly, so outside
 * of parsing it stays 0. parseFrom reads bytes against the layout DEFAULT_INSTANCE describes.
 * dynamicMethod supplies instances, builders, that layout and a lazily created parser.
 */
package app.layout;

/**
 * A lightweight reference to a [Tile] by its id.
 */
public final class TileKey extends p1.GeneratedMessageLite<
    TileKey, TileKey.TileKeyBuilder> implements p1.MessageLiteOrBuilder {
  public static final int TILE_ID_FIELD_NUMBER = 1;
  private int tileId_;
  /**
   * Parses the whole array using DEFAULT_INSTANCE's field layout and throws
   * InvalidProtocolBufferException if the bytes cannot be parsed.
   */
  public static TileKey parseFrom(
      byte[] data)
      throws p1.InvalidProtocolBufferException {
    return p1.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TileKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declares no setters of its own, so tileId_ cannot be changed through methods in this class.
   */
  public static final class TileKeyBuilder extends
      p1.GeneratedMessageLite.Builder<
        TileKey, TileKeyBuilder>
      implements p1.MessageLiteOrBuilder {
    public TileKeyBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object dynamicMethod(
      p1.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TileKey();
      }
      case NEW_BUILDER: {
        return new TileKeyBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime finds tileId_ by this exact name.
          Object[] objects = new Object[] {
            "tileId_",
            };
          String info =
              "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p1.Parser<TileKey> parser = PARSER;
        // The parser is created once; the re-check under the lock stops a second thread that
        // waited from replacing it.
        if (parser == null) {
          synchronized (TileKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<TileKey>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
  }


  private static final TileKey DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is set before the builder constructor or parseFrom can use it.
    TileKey defaultInstance = new TileKey();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      TileKey.class, defaultInstance);
  }

  private static volatile p1.Parser<TileKey> PARSER;
}
