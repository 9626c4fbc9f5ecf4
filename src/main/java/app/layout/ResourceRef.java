package app.layout;

/**
 * A resource reference identifies an Android resource which an imaging / rendering system can use
 * to retrieve an asset\drawable.
 */
public final class ResourceRef extends p1.z_2<
    ResourceRef, ResourceRef.ResourceRefBuilder> implements p1.t0_2 {
  public static final int RESOURCE_ID_FIELD_NUMBER = 1;
  private int resourceId_;

  public final void setResourceId(int value) {
    resourceId_ = value;
  }

  public static ResourceRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ResourceRefBuilder extends
      p1.z_2.a_2<
        ResourceRef, ResourceRefBuilder>
      implements p1.t0_2 {
    public ResourceRefBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ResourceRefBuilder setResourceId(
        int value) {
      r();
      applyResourceId(e, value);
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
        return new ResourceRef();
      }
      case NEW_BUILDER: {
        return new ResourceRefBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "resourceId_",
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
        p1.a1_2<ResourceRef> parser = PARSER;
        if (parser == null) {
          synchronized (ResourceRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.z_2.b_2<ResourceRef>(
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


  private static final ResourceRef DEFAULT_INSTANCE;
  static {
    ResourceRef defaultInstance = new ResourceRef();
    DEFAULT_INSTANCE = defaultInstance;
    p1.z_2.J(
      ResourceRef.class, defaultInstance);
  }

  public static ResourceRefBuilder newBuilder(){
    return
        DEFAULT_INSTANCE.t();
  }

  public static void applyResourceId(
      ResourceRef message,
      int value){
    message.setResourceId(value);
  }

  private static volatile p1.a1_2<ResourceRef> PARSER;
}
