/*
 * Stand-in for the analytics SDK's tracker (not served): it keeps the hits it is sent, in order,
 * instead of uploading them, so a run and a test can read them. Sending before init fails, as
 * the SDK's does.
 */
package analytics;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private final List<Map<String, String>> hits = new ArrayList<>();

    public static synchronized void init(Application application, ProductInfo productInfo) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
    }

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AnalyticsTracker is not initialised");
        }
        return instance;
    }

    public synchronized void send(Map<String, String> hit) {
        hits.add(new java.util.HashMap<>(hit));
    }

    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
