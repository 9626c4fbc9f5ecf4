/*
 * Stand-in for Google Play services' API definition (not served): an API by its name.
 */
package app.api;

public class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
