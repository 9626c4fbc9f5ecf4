/*
 * Points at an image either by an Android resource reference or by inline image data, held as two
 * message fields. The builder sets only the resource reference, through copyOnWrite and the static
 * applyAndroidResource helper, which calls the null-checking instance setter. dynamicMethod gives
 * the base class new instances, builders, the field layout and a parser created once under a lock.
 */
package app.layout;

/**
 * Defines the source of an image to display.
 */
public final class ImageSource extends p1.GeneratedMessageLite<
    ImageSource, ImageSource.ImageSourceBuilder> implements p1.MessageLiteOrBuilder {
  public static final int ANDROID_RESOURCE_BY_RES_ID_FIELD_NUMBER = 1;
  private ResourceRef androidResourceByResId_;
  public static final int INLINE_RESOURCE_FIELD_NUMBER = 2;
  private ImageData inlineResource_;
  /**
   * Returns the same shared DEFAULT_INSTANCE as getDefaultInstance, not a new object, so callers
   * must not treat it as their own copy.
   */
  public static ImageSource emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ImageSource getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final void setAndroidResourceByResId(ResourceRef value) {
    // getClass() throws NullPointerException for null, so the field is never set to null through
    // this setter.
    value.getClass();
    androidResourceByResId_ = value;
  }

  public static final class ImageSourceBuilder extends
      p1.GeneratedMessageLite.Builder<
        ImageSource, ImageSourceBuilder>
      implements p1.MessageLiteOrBuilder {
    public ImageSourceBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ImageSourceBuilder setAndroidResourceByResId(
        ResourceRef value) {
      // Gives the builder its own instance before the write, so DEFAULT_INSTANCE and messages
      // already built stay unchanged.
      copyOnWrite();
      applyAndroidResource(instance, value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      p1.GeneratedMessageLite.MethodToInvoke method,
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
          // Names in field-number order, 1 then 2. Each must equal a private field name, since the
          // runtime finds the fields by these strings.
          Object[] objects = new Object[] {
            "androidResourceByResId_",
            "inlineResource_",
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
        p1.Parser<ImageSource> parser = PARSER;
        // Only the first caller takes the lock; the inner check stops a thread that waited on the
        // lock from replacing the parser already published.
        if (parser == null) {
          synchronized (ImageSource.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ImageSource>(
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
  // Thrown for any MethodToInvoke without a case above.
  throw new UnsupportedOperationException();
  }


  private static final ImageSource DEFAULT_INSTANCE;
  static {
    ImageSource defaultInstance = new ImageSource();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      ImageSource.class, defaultInstance);
  }

  public static ImageSourceBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Bridge the builder uses to reach the instance setter, keeping its null rejection.
   */
  public static void applyAndroidResource(
      ImageSource message,
      ResourceRef value){
    message.setAndroidResourceByResId(value);
  }

  /**
   * Volatile so the unlocked read in GET_PARSER sees a fully built parser.
   */
  private static volatile p1.Parser<ImageSource> PARSER;
}
