/*
 * Event sources, each carrying a short string code that getCode returns.
 */
package app.analytics2;

public enum SourceKind
{
    DEVICE("dvc"),
    UIX("uix");

    public String code;

    SourceKind(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
