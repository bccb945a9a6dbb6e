/*
 * Runs one of two jobs chosen by kind. Kind 0 hides the container of the BannerView held as
 * callbacks by a ResponseHolder. Any other kind resolves a ReflectionCall: it decodes the class
 * and method names with the context key, loads the class through the context's class loader, looks
 * up a method with the given parameter types and stores it in call.method, then counts down the
 * call's latch so a thread waiting on it can read the result.
 */
package ads.internal;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class ReflectionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReflectionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                final ResponseHolder holder = (ResponseHolder)this.target;
                // The cast fails with ClassCastException if callbacks is not a BannerView; a null
                // callbacks passes and is skipped below.
                final BannerView view = (BannerView)holder.callbacks;
                if (view != null) {
                    // Hides the view but keeps its layout space.
                    view.container.setVisibility(View.INVISIBLE);
                }
                return;
            }

            default: {
                final ReflectionCall call = (ReflectionCall)this.target;
                try {
                    final ReflectionContext context = call.context;
                    final Class<?> cls = context.classLoader.loadClass(
                        call.decode(context.key, call.encodedClassName)
                    );
                    if (cls != null) {
                        // getMethod finds only public methods, inherited ones included; a
                        // non-public target ends in NoSuchMethodException.
                        call.method = cls.getMethod(
                            call.decode(call.context.key, call.encodedMethodName), call.parameterTypes
                        );
                    }
                } catch (SecurityCheckException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
                    // the method stays unresolved
                } catch (NullPointerException npe) {
                    // the method stays unresolved
                } finally {
                    // the waiting caller is released on every path
                    call.latch.countDown();
                }
                return;
            }
        }
    }
}
