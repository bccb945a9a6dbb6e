/*
 * Hands strings to an executor one at a time: executeAll walks the list in order, and dispatch
 * submits a TaskRunnable built from this dispatcher, the item and the code 2.
 */
package ads.internal;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final Executor executor;
    public final RequestSender sink;

    public final void executeAll(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Each item is queued separately, so the items may finish in any order.
            dispatch(it.next());
        }
    }

    public final void dispatch(String item) {
        this.executor.execute(new TaskRunnable(this, item, 2));
    }

    public TaskDispatcher(Executor executor, RequestSender sink) {
        this.executor = executor;
        this.sink = sink;
    }
}
