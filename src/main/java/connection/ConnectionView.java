/*
 * The screens a connection controller can switch the view to, plus the setter it registers
 * through.
 */
package connection;

public interface ConnectionView {
    void setConnectionController(ConnectionController connectionController);

    void showNoConnectionPopup();

    void showCheckingConnectionPopup();

    void showWelmeBex(int connectionType);
}
