package app.layout;

import p1.a1_2;
import p1.b0_2;
import p1.c0_2;
import p1.t0_2;
import p1.z_2;

public final class Manifest extends
        z_2<
                Manifest, Manifest.Builder>
        implements
        t0_2 {
    public Manifest() {
        version_ = "";
        resourceIds_ = x();
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_;


    public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
    private b0_2.i_2<String> resourceIds_;


    public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 3;
    private ScreenInfo deviceParameters_;


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object w(
            z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Manifest();
            }
            case NEW_BUILDER:
                return new Manifest.Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "version_",
                        "resourceIds_",
                        "deviceParameters_",
                };
                String info = "";
                return F(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                a1_2<Manifest> parser = PARSER;
                if (parser == null) {
                    synchronized (Manifest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new z_2.b_2<Manifest>(DEFAULT_INSTANCE);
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
        z_2.J(
                Manifest.class, defaultInstance);
    }

    public static Manifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile a1_2<Manifest> PARSER;
    public static Manifest parseFrom(
            byte[] data)
            throws c0_2 {
        return G(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            z_2.a_2<
                    Manifest, Builder>
            implements
            t0_2 {
        public Builder() {
            super(Manifest.getDefaultInstance());
        }

        public Builder(ManifestBuilderToken token) {
            this();
        }
    }
}
