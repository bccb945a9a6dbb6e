package ads.internal;

/** Hands its item to the dispatcher's sender; the kind (2) is unused. */
public final class TaskRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final String item;

    public TaskRunnable(TaskDispatcher dispatcher, String item, int kind) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public final void run() {
        dispatcher.sink.send(item);
    }
}
