package app.layout;

import p1.a1_2;
import p1.i_2;
import p1.t0_2;
import p1.z_2;

public final class ImageData extends
    z_2<ImageData, ImageData.ImageDataBuilder> implements
    t0_2 {
  public static final int DATA_FIELD_NUMBER = 1;
  private i_2 data_;
  public static final int WIDTH_PX_FIELD_NUMBER = 2;
  private int widthPx_;
  public static final int HEIGHT_PX_FIELD_NUMBER = 3;
  private int heightPx_;
  public static final int FORMAT_FIELD_NUMBER = 4;
  private int format_;
  public ImageData() {
    this.data_ = i_2.e;
  }


  public static final class ImageDataBuilder extends
      z_2.a_2<
          ImageData, ImageDataBuilder>
      implements
      t0_2 {
    public ImageDataBuilder() {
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
        return new ImageData();
      }
      case NEW_BUILDER: {
        return new ImageDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "data_",
            "widthPx_",
            "heightPx_",
            "format_",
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
        a1_2<ImageData> parser = PARSER;
        if (parser == null) {
          synchronized (ImageData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      ImageData>(DEFAULT_INSTANCE);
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


  private static final ImageData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageData();
    z_2.J(
      ImageData.class, DEFAULT_INSTANCE);
  }

  public static ImageData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<ImageData> PARSER;

}
