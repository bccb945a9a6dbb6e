package ads.internal;

/** Kind 2 hands its item to the dispatcher's sender. */
public final class TaskRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final String item;
    public final int kind;

    public TaskRunnable(TaskDispatcher dispatcher, String item, int kind) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        dispatcher.sink.send(item);
    }
}
