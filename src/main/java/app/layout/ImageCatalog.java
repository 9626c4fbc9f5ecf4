package app.layout;

import java.util.Collections;
import java.util.Map;
import p1.a1_2;
import p1.l0_2;
import p1.m0_2;
import p1.t0_2;
import p1.u1_2;
import p1.z_2;

public final class ImageCatalog extends
    z_2<ImageCatalog, ImageCatalog.ImageCatalogBuilder> implements
    t0_2 {
  public static final int VERSION_FIELD_NUMBER = 1;
  private String version_;
  public final void setVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      version_ = value;
  }
  public static void assignVersion(
      ImageCatalog instance, String value) {
    instance.setVersion(value);
  }
  /**
   * Default entry describing the key and value types of the id-to-image map.
   */
  public static final class IdToImageEntry{
    public static final l0_2<
        String, ImageSource> entry
        = l0_2.d(
            u1_2.b_2.STRING,
            "",
            u1_2.b_2.MESSAGE, ImageSource.emptyInstance());
  }
  private m0_2<String, ImageSource> idToImage_;
  public static final int ID_TO_IMAGE_FIELD_NUMBER = 2;
  public ImageCatalog() {
    this.version_ = "";
    this.idToImage_ = m0_2.f();
  }
  public static Map mutableIdToImageOf(
      ImageCatalog instance) {
    return instance.getMutableIdToImage();
  }

  public static final class ImageCatalogBuilder extends
      z_2.a_2<
          ImageCatalog, ImageCatalogBuilder>
      implements
      t0_2 {
    public ImageCatalogBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ImageCatalogBuilder putIdToImage(
        String key,
        ImageSource value) {
      key.getClass();
      value.getClass();
      r();
      mutableIdToImageOf(this.e).put(key, value);
      return this;
    }

    public ImageCatalogBuilder setVersion(
        String value) {
      r();
      assignVersion(this.e, value);
      return this;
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
        return new ImageCatalog();
      }
      case NEW_BUILDER: {
        return new ImageCatalogBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "version_",
            "",
            IdToImageEntry.entry,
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
        a1_2<ImageCatalog> parser = PARSER;
        if (parser == null) {
          synchronized (ImageCatalog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      ImageCatalog>(DEFAULT_INSTANCE);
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


  public final Map<String,
      ImageSource> getIdToImage() {
    return Collections.unmodifiableMap(idToImage_);
  }

  // Copies the map on first write so the shared default stays untouched.
  public final m0_2<String, ImageSource> getMutableIdToImage() {
    if (!idToImage_.k()) {
      idToImage_ = idToImage_.n();
    }
    return idToImage_;
  }

  private static final ImageCatalog DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageCatalog();
    z_2.J(
      ImageCatalog.class, DEFAULT_INSTANCE);
  }

  public static ImageCatalog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<ImageCatalog> PARSER;

  public static ImageCatalogBuilder  newBuilder()  { return DEFAULT_INSTANCE.t(); }
}
