/*
 * Base for hit builders: subclasses fill the shared params map through put, and build() adds the
 * current epoch-millisecond time under "ts" and returns that same map.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public abstract class HitBuilder<T extends HitBuilder> {
  public Map<String, String> params = new HashMap<>();

  public abstract T self();

  public Map<String, String> build() {
    put("ts", String.valueOf(timestamp()));
    return params;
  }

  public long timestamp() {
    return System.currentTimeMillis();
  }

  public final T put(String key, String value) {
    // Null keys are dropped silently; a null value is still stored.
    if (key != null) {
      params.put(key, value);
    }
    return self();
  }
}
