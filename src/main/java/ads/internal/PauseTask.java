/*
 * On apply, detaches the host only when settings.detachOnPause is set, then pauses its media and
 * calls onPause, returning the result source's current result; the factory and apply's parameter
 * are ignored.
 */
package ads.internal;

public final class PauseTask implements Task {
    public final HostActivity host;
    public final Settings2 settings;
    public final ResultSource result;

    public PauseTask(TaskFactory factory /* unused */, HostActivity host, Settings2 settings, ResultSource result) {
        this.host     = host;
        this.settings = settings;
        this.result   = result;
    }

    @Override
    public final Object apply(Object param) {
        if (this.settings.detachOnPause) {
            this.host.detach();
        }

        this.host.pauseMedia();
        this.host.onPause();

        return this.result.getResult();
    }
}
