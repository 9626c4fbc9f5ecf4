/*
 * Wraps one ComponentInfo message in a protobuf-lite message that has a single shared default
 * instance. Callers get a Builder from newBuilder. The Builder's setAndroidActivity first calls
 * copyOnWrite so the shared default is never changed, then passes through the static
 * assignAndroidActivity helper to the instance setter, which rejects null. The protobuf runtime
 * handles everything else through dynamicMethod: it creates instances and builders, describes the
 * single field, and lazily creates one parser that all callers share.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActivityInfo extends GeneratedMessageLite<ActivityInfo, ActivityInfo.Builder> implements MessageLiteOrBuilder {
  public static final int ANDROID_ACTIVITY_FIELD_NUMBER = 1;
  private ComponentInfo androidActivity_;

  public static ActivityInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  /**
   * Static bridge that lets the Builder write into the instance it is building; it adds no checks
   * beyond those in setAndroidActivity.
   */
  public static void assignAndroidActivity(ActivityInfo activityInfo, ComponentInfo componentInfo) {
    activityInfo.setAndroidActivity(componentInfo);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ActivityInfo, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAndroidActivity(ComponentInfo componentInfo) {
      // This must run before the write: it gives the builder a private copy when its instance is
      // shared, so the default instance and messages already built keep their old field.
      copyOnWrite();
      assignAndroidActivity(this.instance, componentInfo);
      return this;
    }

  }

  public final void setAndroidActivity(ComponentInfo value) {
    // getClass() on a null value throws NullPointerException before the field is written, so this
    // setter never leaves androidActivity_ null.
    value.getClass();
    androidActivity_ = value;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ActivityInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "androidActivity_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Double-checked locking: the volatile PARSER is read once without a lock. Only if it is
      // still null does the thread lock the class and check again, so at most one parser is ever
      // created.
      case GET_PARSER:
        com.google.protobuf.Parser<ActivityInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ActivityInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // The answer is fixed at 1, so the message always counts as initialized and the SET case
      // below has nothing to store.
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final ActivityInfo DEFAULT_INSTANCE;
  static {
    ActivityInfo defaultInstance = new ActivityInfo();
    // Registration lets the protobuf runtime look up this default by class; newBuilder and every
    // Builder start from it.
    GeneratedMessageLite.registerDefaultInstance(ActivityInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser<ActivityInfo> PARSER;}
