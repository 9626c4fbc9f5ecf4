package app.layout;

/**
 * A lightweight reference to a [Tile] which can be used to reference that tile elsewhere.
 */
public final class TileRef extends p1.z_2<
    TileRef, TileRef.TileRefBuilder> implements p1.t0_2 {
  public static final int TILE_ID_FIELD_NUMBER = 1;
  private int tileId_;
  public static TileRef parseFrom(
      byte[] data)
      throws p1.c0_2 {
    return p1.z_2.G(DEFAULT_INSTANCE, data);
  }

  public static TileRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class TileRefBuilder extends
      p1.z_2.a_2<
        TileRef, TileRefBuilder>
      implements p1.t0_2 {
    public TileRefBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object w(
      p1.z_2.f_2 method,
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
          Object[] objects = new Object[] {
            "tileId_",
            };
          String info =
              "";
          return F(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p1.a1_2<TileRef> parser = PARSER;
        if (parser == null) {
          synchronized (TileRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.z_2.b_2<TileRef>(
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


  private static final TileRef DEFAULT_INSTANCE;
  static {
    TileRef defaultInstance = new TileRef();
    DEFAULT_INSTANCE = defaultInstance;
    p1.z_2.J(
      TileRef.class, defaultInstance);
  }

  private static volatile p1.a1_2<TileRef> PARSER;
}
