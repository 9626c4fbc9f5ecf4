/*
 * A protobuf-lite manifest with four fields: a resources version string, a Timeline, a schema
 * Version and a freshness interval in milliseconds. Three of them are written through the same
 * chain. A Builder setter first calls copyOnWrite so the shared default instance is never changed,
 * then calls a static assign helper, then the instance setter, which throws on null.
 * freshnessIntervalMillis_ has no setter in this class. dynamicMethod answers the runtime's
 * requests, including a parser that is created lazily and shared across threads.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceManifest extends GeneratedMessageLite<ResourceManifest, ResourceManifest.Builder> implements MessageLiteOrBuilder {
  public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
  public static final int TIMELINE_FIELD_NUMBER = 2;
  public static final int SCHEMA_VERSION_FIELD_NUMBER = 3;
  public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;

  /**
   * Initialized to a non-null string, so it is never null, even before setResourcesVersion runs.
   */
  private String resourcesVersion_ = "";

  /**
   * Null until setTimeline assigns it; schemaVersion_ below behaves the same way.
   */
  private Timeline timeline_;

  private Version schemaVersion_;

  /**
   * A primitive long, so it reads 0 until assigned.
   */
  private long freshnessIntervalMillis_;

  public static ResourceManifest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  /**
   * These static helpers let the Builder write into its instance; each one only forwards to the
   * matching instance setter.
   */
  public static void assignResourcesVersion(ResourceManifest resourceManifest, String resourcesVersion) {
    resourceManifest.setResourcesVersion(resourcesVersion);
  }

  public static void assignTimeline(ResourceManifest resourceManifest, Timeline timeline) {
    resourceManifest.setTimeline(timeline);
  }

  public static void assignSchemaVersion(ResourceManifest resourceManifest, Version version) {
    resourceManifest.setSchemaVersion(version);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ResourceManifest, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setResourcesVersion(String resourcesVersion) {
      // Runs before the write so that messages already built from this Builder keep the old value.
      copyOnWrite();
      assignResourcesVersion(this.instance, resourcesVersion);
      return this;
    }

    public Builder setTimeline(Timeline timeline) {
      copyOnWrite();
      assignTimeline(this.instance, timeline);
      return this;
    }

    public Builder setSchemaVersion(Version version) {
      copyOnWrite();
      assignSchemaVersion(this.instance, version);
      return this;
    }
  }

  public final void setResourcesVersion(
      String value) {
    // getClass() on null throws NullPointerException before the field changes; the two setters
    // below use the same guard.
    value.getClass();
    resourcesVersion_ = value;
  }

  public final void setTimeline(Timeline value) {
    value.getClass();
    timeline_ = value;
  }

  public final void setSchemaVersion(Version value) {
    value.getClass();
    schemaVersion_ = value;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ResourceManifest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The field names are listed in field-number order, 1 through 4.
        Object[] objects = new Object[] {
          "resourcesVersion_",
          "timeline_",
          "schemaVersion_",
          "freshnessIntervalMillis_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazy, double-checked creation: without the second check inside the lock, two racing
        // threads could each build a parser.
        com.google.protobuf.Parser<ResourceManifest> parser = PARSER;
        if (parser == null) {
          synchronized (ResourceManifest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // The fixed 1 marks every manifest as initialized, so the SET case below has nothing to
        // record.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final ResourceManifest DEFAULT_INSTANCE;
  static {
    ResourceManifest defaultInstance = new ResourceManifest();
    // Registered before the static field is set, so the runtime can look up the default by class.
    GeneratedMessageLite.registerDefaultInstance(ResourceManifest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser<ResourceManifest> PARSER;}
