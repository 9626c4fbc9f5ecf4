/*
 * Holds a major and a minor version number as two int fields in a protobuf-lite message.
 * VersionBuilder is the write path: each setter calls copyOnWrite, then the static setMajorOf or
 * setMinorOf, which calls the instance setter. It returns the builder, so calls chain, as in
 * newBuilder().setMajor(2).setMinor(5). dynamicMethod supplies the runtime with new instances,
 * builders, the default instance and a parser built on first request.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Version extends
    GeneratedMessageLite<
        Version, Version.VersionBuilder>
    implements MessageLiteOrBuilder {
  private int major_;
  public static final int MAJOR_FIELD_NUMBER = 1;
  /**
   * No range check: any int, including a negative one, is stored. Both fields start at 0, so an
   * untouched default reads as major 0 and minor 0.
   */
  public final void setMajor(int value) {
    
    major_ = value;
  }

  private int minor_;
  public static final int MINOR_FIELD_NUMBER = 2;
  public final void setMinor(int value) {
    
    minor_ = value;
  }

  // Static setters the builder applies to its instance.
  public static void setMajorOf(Version version, int value) {
    version.setMajor(value);
  }

  public static void setMinorOf(Version version, int value) {
    version.setMinor(value);
  }


  public static Version getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class VersionBuilder extends 
      GeneratedMessageLite.Builder<
          Version, VersionBuilder>
      implements 
      MessageLiteOrBuilder {
    // Construct using app.layout.Version.newBuilder()
    public VersionBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public VersionBuilder setMajor(int value) {
      // Comes first so the write lands on an instance owned by this builder and does not reach a
      // message already handed out by build.
      copyOnWrite();
      Version.setMajorOf(instance, value);
      return this;
    }

    public VersionBuilder setMinor(int value) {
      copyOnWrite();
      Version.setMinorOf(instance, value);
      return this;
    }
  }

  public static VersionBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static final Version DEFAULT_INSTANCE;
  static {
    Version defaultInstance = new Version();
    GeneratedMessageLite.registerDefaultInstance(
        Version.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new Version();
      }
      case NEW_BUILDER: {
        return new VersionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The names follow field numbers 1 and 2 and must match the declared fields, because the
          // runtime binds them by name.
          Object[] objects = new Object[] { "major_", "minor_" };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Version> parser = PARSER;
        if (parser == null) {
          synchronized (Version.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Version>(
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


  private static volatile Parser<Version> PARSER;
}
