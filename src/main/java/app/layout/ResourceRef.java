/*
 * Holds one int resource id as a lite message. The builder sets it through copyOnWrite and the
 * static applyResourceId helper. dynamicMethod gives the base class new instances, builders, the
 * field layout and a shared parser created on first request.
 */
package app.layout;

/**
 * A resource reference identifies an Android resource which an imaging / rendering system can use
 * to retrieve an asset\drawable.
 */
public final class ResourceRef extends p1.GeneratedMessageLite<
    ResourceRef, ResourceRef.ResourceRefBuilder> implements p1.MessageLiteOrBuilder {
  public static final int RESOURCE_ID_FIELD_NUMBER = 1;
  private int resourceId_;

  /**
   * A primitive int, so there is no null check; any value, including 0 or a negative one, is
   * stored unchanged.
   */
  public final void setResourceId(int value) {
    resourceId_ = value;
  }

  public static ResourceRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ResourceRefBuilder extends
      p1.GeneratedMessageLite.Builder<
        ResourceRef, ResourceRefBuilder>
      implements p1.MessageLiteOrBuilder {
    public ResourceRefBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ResourceRefBuilder setResourceId(
        int value) {
      // Without this the write would land in the instance the builder was created from, at first
      // the shared DEFAULT_INSTANCE.
      copyOnWrite();
      applyResourceId(instance, value);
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
        return new ResourceRef();
      }
      case NEW_BUILDER: {
        return new ResourceRefBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Must match the private field name, since the runtime locates resourceId_ by this
          // string.
          Object[] objects = new Object[] {
            "resourceId_",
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
        p1.Parser<ResourceRef> parser = PARSER;
        // Double-checked: after waiting for the lock, a thread re-reads PARSER and reuses any
        // parser another thread has just stored.
        if (parser == null) {
          synchronized (ResourceRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<ResourceRef>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reported as always initialized; SET below does nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
  }


  private static final ResourceRef DEFAULT_INSTANCE;
  static {
    // Built and registered once, while the class is being initialized.
    ResourceRef defaultInstance = new ResourceRef();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      ResourceRef.class, defaultInstance);
  }

  public static ResourceRefBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Static bridge from the builder to the instance setter.
   */
  public static void applyResourceId(
      ResourceRef message,
      int value){
    message.setResourceId(value);
  }

  /**
   * Volatile so the lock-free first read in GET_PARSER is valid.
   */
  private static volatile p1.Parser<ResourceRef> PARSER;
}
