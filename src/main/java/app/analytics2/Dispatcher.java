/*
 * Single-method contract that sends an event described by string parameters and returns an int.
 */
package app.analytics2;

import java.util.Map;

public interface Dispatcher
{
    int dispatch(Map<String, String> params);
}
