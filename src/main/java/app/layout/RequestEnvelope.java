/*
 * A protobuf-lite message carrying one ClickState in requestState_. newBuilder returns a Builder
 * seeded with the shared default instance, although that Builder declares no setters.
 * dynamicMethod serves the runtime with new instances, builders, the one-field layout, the
 * default, and a parser that is created lazily and then shared.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestEnvelope extends GeneratedMessageLite<RequestEnvelope, RequestEnvelope.Builder> implements MessageLiteOrBuilder {
  public static final int REQUEST_STATE_FIELD_NUMBER = 1;
  /**
   * Null until assigned.
   */
  private ClickState requestState_;

  public static RequestEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Goes through newBuilderForType on the default, which asks dynamicMethod for NEW_BUILDER, so
   * each call returns a fresh Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new RequestEnvelope();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "requestState_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The volatile read plus a second check under the class lock means a parser is created
        // once, on first request.
        com.google.protobuf.Parser<RequestEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (RequestEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always answers initialized.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final RequestEnvelope DEFAULT_INSTANCE;
  static {
    RequestEnvelope defaultInstance = new RequestEnvelope();
    // Registering by class makes this instance the default the runtime hands out.
    GeneratedMessageLite.registerDefaultInstance(RequestEnvelope.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RequestEnvelope, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile com.google.protobuf.Parser<RequestEnvelope> PARSER;}
