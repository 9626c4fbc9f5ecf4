package app.layout;

/**
 * Defines the source of an image to display.
 */
public final class ImageSource extends p1.z_2<
    ImageSource, ImageSource.ImageSourceBuilder> implements p1.t0_2 {
  public static final int ANDROID_RESOURCE_BY_RES_ID_FIELD_NUMBER = 1;
  private ResourceRef androidResourceByResId_;
  public static final int INLINE_RESOURCE_FIELD_NUMBER = 2;
  private ImageData inlineResource_;
  public static ImageSource emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ImageSource getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final void setAndroidResourceByResId(ResourceRef value) {
    value.getClass();
    androidResourceByResId_ = value;
  }

  public static final class ImageSourceBuilder extends
      p1.z_2.a_2<
        ImageSource, ImageSourceBuilder>
      implements p1.t0_2 {
    public ImageSourceBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ImageSourceBuilder setAndroidResourceByResId(
        ResourceRef value) {
      r();
      applyAndroidResource(e, value);
      return this;
    }
  }

  @Override
  public final Object w(
      p1.z_2.f_2 method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageSource();
      }
      case NEW_BUILDER: {
        return new ImageSourceBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "androidResourceByResId_",
            "inlineResource_",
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
        p1.a1_2<ImageSource> parser = PARSER;
        if (parser == null) {
          synchronized (ImageSource.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.z_2.b_2<ImageSource>(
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


  private static final ImageSource DEFAULT_INSTANCE;
  static {
    ImageSource defaultInstance = new ImageSource();
    DEFAULT_INSTANCE = defaultInstance;
    p1.z_2.J(
      ImageSource.class, defaultInstance);
  }

  public static ImageSourceBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.t();
  }

  public static void applyAndroidResource(
      ImageSource message,
      ResourceRef value){
    message.setAndroidResourceByResId(value);
  }

  private static volatile p1.a1_2<ImageSource> PARSER;
}
