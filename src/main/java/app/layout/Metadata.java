/*
 * Carries one bytes field, tagData_, in a protobuf-lite message. Its default is ByteString.EMPTY
 * rather than null, so an unset field reads as zero bytes. The class declares no setter, so
 * tagData_ is written by the protobuf runtime, for example while parsing, and MetadataBuilder is
 * created through the NEW_BUILDER case of dynamicMethod.
 */
package app.layout;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Metadata extends
    GeneratedMessageLite<
        Metadata, Metadata.MetadataBuilder>
    implements MessageLiteOrBuilder {
  /**
   * <code>bytes tag_data = 1;</code>
   */
  private ByteString tagData_ = ByteString.EMPTY;
  public static final int TAG_DATA_FIELD_NUMBER = 1;


  public static Metadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class MetadataBuilder extends 
      GeneratedMessageLite.Builder<
          Metadata, MetadataBuilder>
      implements 
      MessageLiteOrBuilder {
    public MetadataBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static final Metadata DEFAULT_INSTANCE;
  static {
    Metadata defaultInstance = new Metadata();
    // Registration happens in the static block so the runtime can find the default instance by
    // class before any parse or builder call.
    GeneratedMessageLite.registerDefaultInstance(
        Metadata.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new Metadata();
      }
      case NEW_BUILDER: {
        return new MetadataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The name must match the declaration tagData_ exactly, because the runtime finds the
          // field by this name.
          Object[] objects = new Object[] { "tagData_" };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Metadata> parser = PARSER;
        if (parser == null) {
          synchronized (Metadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Metadata>(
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
        // Nothing to store: the initialized state is fixed at 1 above, so the set request is
        // accepted and ignored.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<Metadata> PARSER;
}
