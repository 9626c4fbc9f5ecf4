/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): repeated fields.
 */
package p1;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {

    /**
     * A repeated field: read-only until a mutable copy is taken.
     */
    public interface i_2<E> extends List<E> {
        /**
         * Whether it can be changed.
         */
        boolean j();
    }

    static final class ListField<E> extends ArrayList<E> implements i_2<E> {
        private final boolean mutable;

        ListField(boolean mutable, List<E> elements) {
            super(elements);
            this.mutable = mutable;
        }

        @Override
        public boolean j() {
            return mutable;
        }

        @Override
        public boolean add(E element) {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
            return super.add(element);
        }
    }
}
