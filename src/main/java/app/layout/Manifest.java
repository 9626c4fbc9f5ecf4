/*
 * Carries a version string, a list of resource id strings and a ScreenInfo for device parameters,
 * and can be read from bytes through parseFrom. The constructor fills the two non-message fields
 * with empty values. dynamicMethod supplies new instances, the field table, the shared default
 * instance and a lazily built parser. No setter or accessor for these fields exists in this class.
 */
package app.layout;

import p1.Parser;
import p1.Internal;
import p1.InvalidProtocolBufferException;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Manifest extends
        GeneratedMessageLite<
                Manifest, Manifest.Builder>
        implements
        MessageLiteOrBuilder {
    /**
     * Starts version_ as an empty string and resourceIds_ as an empty list, so neither is null.
     * deviceParameters_ gets no value here and stays null.
     */
    public Manifest() {
        version_ = "";
        resourceIds_ = emptyProtobufList();
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_;


    public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> resourceIds_;


    public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 3;
    private ScreenInfo deviceParameters_;


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Manifest();
            }
            case NEW_BUILDER:
                return new Manifest.Builder(null);
            case BUILD_MESSAGE_INFO: {
                // Names the three fields in field-number order: version is 1, resource ids 2, and
                // device parameters 3.
                Object[] objects = new Object[]{
                        "version_",
                        "resourceIds_",
                        "deviceParameters_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER keeps concurrent first calls from
                // storing two parsers.
                Parser<Manifest> parser = PARSER;
                if (parser == null) {
                    synchronized (Manifest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Manifest>(DEFAULT_INSTANCE);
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


    private static final Manifest DEFAULT_INSTANCE;
    static {
        Manifest defaultInstance = new Manifest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Manifest.class, defaultInstance);
    }

    public static Manifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Manifest> PARSER;
    public static Manifest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Delegates to the base class's static parseFrom, using the default instance as the
        // template. Callers must handle the declared InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Manifest, Builder>
            implements
            MessageLiteOrBuilder {
        public Builder() {
            super(Manifest.getDefaultInstance());
        }

        /**
         * The token is ignored, so the null passed for NEW_BUILDER is accepted. The builder starts
         * from the default instance.
         */
        public Builder(ManifestBuilderToken token) {
            this();
        }
    }
}
