// Stand-in for the maker's framework (stark.common.basic.event.EventStatProxy): the ad/statistics service; a plain no-op here.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Would show the service's first kind of content in the container; nothing here.
     */
    public void statEvent1(Activity activity, View container) {
    }

    /**
     * Would show the service's fifth kind of content in the container; nothing here.
     */
    public void statEvent5(Activity activity, View container) {
    }
}
