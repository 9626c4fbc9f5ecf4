/*
 * Checks that the id-to-image map is read-only, both on a catalog made by the builder and on the
 * default instance. A put throws UnsupportedOperationException, while the built map still holds
 * its single entry.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ImageCatalogTest {

    @Test
    public void theMapOfABuiltOrDefaultCatalogCannotBeChanged() {
        ImageCatalog catalog = ImageCatalog.newBuilder().putIdToImage("icon", ImageSource.emptyInstance()).build();
        assertEquals(1, catalog.getIdToImage().size());

        assertThrows(UnsupportedOperationException.class, () -> catalog.getIdToImage().put("other", ImageSource.emptyInstance()));
        assertThrows(UnsupportedOperationException.class,
                () -> ImageCatalog.getDefaultInstance().getIdToImage().put("other", ImageSource.emptyInstance()));
    }
}
