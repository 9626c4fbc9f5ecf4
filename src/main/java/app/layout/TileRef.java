/*
 * Refers to a tile by its int id so the tile can be named elsewhere. The class itself never writes
 * tileId_, so its value comes only from parsing through parseFrom. The default instance,
 * registered in the static block, serves as the builder's start point and as the parsing template.
 * dynamicMethod answers the base class's requests for instances, builders, the layout and the
 * parser.
 */
package app.layout;

/**
 * A lightweight reference to a [Tile] which can be used to reference that tile elsewhere.
 */
public final class TileRef extends p1.GeneratedMessageLite<
    TileRef, TileRef.TileRefBuilder> implements p1.MessageLiteOrBuilder {
  public static final int TILE_ID_FIELD_NUMBER = 1;
  private int tileId_;
  /**
   * Decodes the bytes against DEFAULT_INSTANCE's layout; unparseable input raises
   * InvalidProtocolBufferException.
   */
  public static TileRef parseFrom(
      byte[] data)
      throws p1.InvalidProtocolBufferException {
    return p1.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TileRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Has no setters, so builders made here carry the default tileId_ of 0.
   */
  public static final class TileRefBuilder extends
      p1.GeneratedMessageLite.Builder<
        TileRef, TileRefBuilder>
      implements p1.MessageLiteOrBuilder {
    public TileRefBuilder() {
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
        return new TileRef();
      }
      case NEW_BUILDER: {
        return new TileRefBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Must match the private field name, because the runtime binds the field by this string.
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
        p1.Parser<TileRef> parser = PARSER;
        // Unlocked fast path, then a re-check under the class lock, so only one parser is ever
        // stored.
        if (parser == null) {
          synchronized (TileRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<TileRef>(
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
  // Any other MethodToInvoke is not supported.
  throw new UnsupportedOperationException();
  }


  private static final TileRef DEFAULT_INSTANCE;
  static {
    // Created and registered once, while the class is being initialized.
    TileRef defaultInstance = new TileRef();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      TileRef.class, defaultInstance);
  }

  /**
   * Volatile so the parser written under the lock is visible to unlocked readers.
   */
  private static volatile p1.Parser<TileRef> PARSER;
}
