/*
 * A lifecycle owner that also exposes a ScopeHolder through getHolder.
 */
package app.viewtag;

import androidx.lifecycle.LifecycleOwner;

public interface ViewTagOwner extends LifecycleOwner {

    ScopeHolder getHolder();
}
