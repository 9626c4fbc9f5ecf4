/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): repeated fields.
 */
package p1;

import java.util.ArrayList;
import java.util.List;

public class Internal {

    /**
     * A repeated field: read-only until a mutable copy is taken.
     */
    public interface ProtobufList<E> extends List<E> {
        /**
         * Whether it can be changed.
         */
        boolean isModifiable();
    }

    static final class ListField<E> extends ArrayList<E> implements ProtobufList<E> {
        private final boolean mutable;

        ListField(boolean mutable, List<E> elements) {
            super(elements);
            this.mutable = mutable;
        }

        @Override
        public boolean isModifiable() {
            return mutable;
        }

        /**
         * Only this add checks; set, remove and the other add methods change even a read-only
         * list, unlike protobuf-lite.
         */
        @Override
        public boolean add(E element) {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
            return super.add(element);
        }
    }
}
