/*
 * Groups the optional parts of a layout modifier, each held as a nested message field: clickable,
 * semantics, padding, border, background and metadata. Only clickable, semantics and background
 * can be set from code. Each goes through a builder method that calls copyOnWrite, then a static
 * set…Of, then the instance setter that rejects null. Padding, border and metadata have no setter
 * and are written by the runtime, for example while parsing. dynamicMethod lists all six fields in
 * field-number order for the runtime's message info.
 */
package app.layout;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Modifier extends
    GeneratedMessageLite<
        Modifier, Modifier.ModifierBuilder>
    implements MessageLiteOrBuilder {
  /**
   * <code>Clickable clickable = 1;</code>
   */
  private Clickable clickable_;
  public static final int CLICKABLE_FIELD_NUMBER = 1;
  public final void setClickable(Clickable value) {
    // getClass is called only for its side effect: a null value throws NullPointerException here,
    // before clickable_ is touched, so this method never stores null.
    value.getClass();
  clickable_ = value;
    
  }

  /**
   * <code>Semantics semantics = 2;</code>
   */
  private Semantics semantics_;
  public static final int SEMANTICS_FIELD_NUMBER = 2;
  public final void setSemantics(Semantics value) {
    value.getClass();
  semantics_ = value;
    
  }

  /**
   * <code>Padding padding = 3;</code>
   */
  private Padding padding_;
  public static final int PADDING_FIELD_NUMBER = 3;

  /**
   * <code>Border border = 4;</code>
   */
  private Border border_;
  public static final int BORDER_FIELD_NUMBER = 4;

  /**
   * <code>CornerColor background = 5;</code>
   */
  private CornerColor background_;
  public static final int BACKGROUND_FIELD_NUMBER = 5;
  
  public final void setBackground(CornerColor value) {
    value.getClass();
  background_ = value;
    
  }

  /**
   * <code>Metadata metadata = 6;</code>
   */
  private Metadata metadata_;
  public static final int METADATA_FIELD_NUMBER = 6;

  // Static setters the builder applies to its instance.
  public static void setClickableOf(Modifier modifier, Clickable value) {
    modifier.setClickable(value);
  }

  public static void setSemanticsOf(Modifier modifier, Semantics value) {
    modifier.setSemantics(value);
  }

  public static void setBackgroundOf(Modifier modifier, CornerColor value) {
    modifier.setBackground(value);
  }


  public static Modifier getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class ModifierBuilder extends 
      GeneratedMessageLite.Builder<
          Modifier, ModifierBuilder>
      implements 
      MessageLiteOrBuilder {
    // Construct using app.layout.Modifier.newBuilder()
    public ModifierBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public ModifierBuilder setBackground(CornerColor value) {
      // Gives the builder its own instance before the write, so setting a background does not
      // change a message already returned by build.
      copyOnWrite();
      Modifier.setBackgroundOf(instance, value);
      return this;
    }

    public ModifierBuilder setClickable(Clickable value) {
      copyOnWrite();
      Modifier.setClickableOf(instance, value);
      return this;
    }

    public ModifierBuilder setSemantics(Semantics value) {
      copyOnWrite();
      Modifier.setSemanticsOf(instance, value);
      return this;
    }
  }

  public static ModifierBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static final Modifier DEFAULT_INSTANCE;
  static {
    Modifier defaultInstance = new Modifier();
    GeneratedMessageLite.registerDefaultInstance(
        Modifier.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke op,
      Object arg0, Object arg1) {
    switch (op) {
      case NEW_MUTABLE_INSTANCE: {
        return new Modifier();
      }
      case NEW_BUILDER: {
        return new ModifierBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The order follows field numbers 1 to 6, and each string must match a field declared
          // above, because the runtime binds the fields by these names.
          Object[] objects = new Object[] { "clickable_", "semantics_", "padding_", "border_", "background_", "metadata_" };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Modifier> parser = PARSER;
        if (parser == null) {
          // Same double-checked locking as the other messages: the second read under the class
          // lock picks up a parser that another thread has already built.
          synchronized (Modifier.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Modifier>(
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


  private static volatile Parser<Modifier> PARSER;
}
