package app.layout;

import p1.a1_2;
import p1.c0_2;
import p1.t0_2;
import p1.z_2;

public final class TileId extends
    z_2<TileId, TileId.TileIdBuilder> implements
    t0_2 {
  public static final int TILE_ID_FIELD_NUMBER = 1;
  private int tileId_;

  public TileId() {
  }

  public static final class TileIdBuilder extends
      z_2.a_2<
          TileId, TileIdBuilder>
      implements
      t0_2 {
    public TileIdBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object w(
      z_2.f_2 method, Object arg0,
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
        return z_2.F(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        a1_2<TileId> parser = PARSER;
        if (parser == null) {
          synchronized (TileId.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      TileId>(DEFAULT_INSTANCE);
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


  private static final TileId DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TileId();
    z_2.J(
      TileId.class, DEFAULT_INSTANCE);
  }

  public static TileId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<TileId> PARSER;



  public static TileId parseFrom(
      byte[] data)
      throws c0_2 {
    return z_2.G(
        DEFAULT_INSTANCE, data);
  }

}
