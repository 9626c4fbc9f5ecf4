/*
 * Holds one alignment choice as a protobuf-lite message, storing the AlignmentOption as its int
 * number rather than as the enum itself. A write goes through Builder.setValue, which calls
 * copyOnWrite so the shared default stays untouched, then through the static assignValue helper,
 * then to the instance setter. dynamicMethod answers the protobuf runtime's requests for new
 * instances, builders, the field layout and a lazily built shared parser.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlignmentValue extends GeneratedMessageLite<AlignmentValue, AlignmentValue.Builder> implements MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Starts at 0 and changes only through setValue; for example, an option whose getNumber()
   * returns 2 leaves 2 here.
   */
  private int value_;

  public static AlignmentValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  /**
   * Lets the Builder reach the instance setter on the message it is building.
   */
  public static void assignValue(AlignmentValue alignmentValue, AlignmentOption option) {
    alignmentValue.setValue(option);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AlignmentValue, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setValue(AlignmentOption alignmentOption) {
      // Must come before the write so that earlier built messages and the default instance keep
      // their value.
      copyOnWrite();
      assignValue(this.instance, alignmentOption);
      return this;
    }
  }

  /** Stores the option as its enum number. */
  public final void setValue(AlignmentOption option) {
    // A null option fails here with NullPointerException from getNumber(), before value_ changes.
    this.value_ = option.getNumber();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new AlignmentValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "value_",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The parser is created lazily with double-checked locking on the volatile PARSER, so
        // concurrent first callers still end up sharing one parser.
        com.google.protobuf.Parser<AlignmentValue> parser = PARSER;
        if (parser == null) {
          synchronized (AlignmentValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // A fixed 1 means the message always reports itself as initialized.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final AlignmentValue DEFAULT_INSTANCE;
  static {
    AlignmentValue defaultInstance = new AlignmentValue();
    // The instance is registered before the static field is assigned, and the runtime finds the
    // default by class from then on.
    GeneratedMessageLite.registerDefaultInstance(AlignmentValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser<AlignmentValue> PARSER;}
