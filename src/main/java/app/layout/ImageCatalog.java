/*
 * A catalog of image sources keyed by string id, plus a version string. Changes go through
 * ImageCatalogBuilder: each builder method calls copyOnWrite and then a static helper,
 * assignVersion or mutableIdToImageOf, that reaches the state of the builder's instance. The map
 * starts as the shared empty map field. getMutableIdToImage swaps it for a mutable copy on the
 * first write, and getIdToImage gives readers an unmodifiable view. IdToImageEntry supplies the
 * default key and value entry that the field table uses for the map.
 */
package app.layout;

import java.util.Collections;
import java.util.Map;
import p1.Parser;
import p1.MapEntryLite;
import p1.MapFieldLite;
import p1.MessageLiteOrBuilder;
import p1.WireFormat;
import p1.GeneratedMessageLite;

public final class ImageCatalog extends
    GeneratedMessageLite<ImageCatalog, ImageCatalog.ImageCatalogBuilder> implements
    MessageLiteOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;
  private String version_;
  public final void setVersion(String value) {
      // A null check comes before the assignment. A call that fails this way leaves the previous
      // version in place.
      if (value == null) {
        throw new NullPointerException();
      }

      version_ = value;
  }
  /**
   * A static bridge that lets the builder set the version on its instance. It adds no checks
   * beyond those in setVersion.
   */
  public static void assignVersion(
      ImageCatalog instance, String value) {
    instance.setVersion(value);
  }
  /**
   * Default entry describing the key and value types of the id-to-image map.
   */
  public static final class IdToImageEntry{
    /**
     * The key type is a string with an empty default. The value type is a message whose default is
     * ImageSource.emptyInstance().
     */
    public static final MapEntryLite<
        String, ImageSource> entry
        = MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE, ImageSource.emptyInstance());
  }
  private MapFieldLite<String, ImageSource> idToImage_;
  public static final int ID_TO_IMAGE_FIELD_NUMBER = 2;
  public ImageCatalog() {
    // Both fields start non-null: version_ as the empty string and idToImage_ as the shared empty
    // map field, which stays shared until the first write copies it.
    this.version_ = "";
    this.idToImage_ = MapFieldLite.emptyMapField();
  }
  /**
   * Returns the raw Map type, through getMutableIdToImage, so the builder can put entries without
   * a cast. The returned map is already the mutable copy.
   */
  public static Map mutableIdToImageOf(
      ImageCatalog instance) {
    return instance.getMutableIdToImage();
  }

  public static final class ImageCatalogBuilder extends
      GeneratedMessageLite.Builder<
          ImageCatalog, ImageCatalogBuilder>
      implements
      MessageLiteOrBuilder {
    public ImageCatalogBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ImageCatalogBuilder putIdToImage(
        String key,
        ImageSource value) {
      // getClass() on each argument throws NullPointerException for a null key or value before
      // copyOnWrite runs. For example, putIdToImage("a", null) fails here and leaves the map as it
      // was.
      key.getClass();
      value.getClass();
      copyOnWrite();
      // A duplicate key replaces the earlier ImageSource, following Map.put, so each id maps to at
      // most one image.
      mutableIdToImageOf(this.instance).put(key, value);
      return this;
    }

    public ImageCatalogBuilder setVersion(
        String value) {
      // copyOnWrite runs first. A null value therefore still throws inside setVersion, but only
      // after the copy has been made.
      copyOnWrite();
      assignVersion(this.instance, value);
      return this;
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
        return new ImageCatalog();
      }
      case NEW_BUILDER: {
        return new ImageCatalogBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // The map field is described by its default entry instead of a class token, and that entry
        // carries both the key and value types.
        Object[] messageInfoValues = {
            "version_",
            "",
            IdToImageEntry.entry,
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
        Parser<ImageCatalog> parser = PARSER;
        if (parser == null) {
          synchronized (ImageCatalog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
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
    // The view reflects later changes to the field, but callers cannot write through it past the
    // copy-on-write step.
    return Collections.unmodifiableMap(idToImage_);
  }

  // Copies the map on first write so the shared default stays untouched.
  public final MapFieldLite<String, ImageSource> getMutableIdToImage() {
    // Only a map that is not yet mutable is copied. Later writes reuse the same copy.
    if (!idToImage_.isMutable()) {
      idToImage_ = idToImage_.mutableCopy();
    }
    return idToImage_;
  }

  private static final ImageCatalog DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageCatalog();
    GeneratedMessageLite.registerDefaultInstance(
      ImageCatalog.class, DEFAULT_INSTANCE);
  }

  public static ImageCatalog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageCatalog> PARSER;

  /**
   * Every builder starts from the shared default.
   */
  public static ImageCatalogBuilder  newBuilder()  { return DEFAULT_INSTANCE.createBuilder(); }
}
