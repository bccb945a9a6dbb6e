/*
 * Walks the rope depth-first with an explicit deque instead of recursion, so a deep rope uses heap
 * rather than call stack. The next leaf is always found one step ahead, which makes hasNext a null
 * check.
 */
package ads.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields a rope's non-empty leaves from left to right. The second constructor argument is unused. */
public final class PieceIterator implements Iterator<LeafBytes> {
    private final ArrayDeque<ByteData> pending = new ArrayDeque<>();
    private LeafBytes next;

    public PieceIterator(RopeBytes rope, Object unused) {
        pending.push(rope);
        next = advance();
    }

    private LeafBytes advance() {
        while (!pending.isEmpty()) {
            ByteData b = pending.pop();
            if (b instanceof RopeBytes) {
                // Right is pushed before left, so left pops first and leaves come out left to
                // right.
                pending.push(((RopeBytes) b).right);
                pending.push(((RopeBytes) b).left);
            } else if (b.size() > 0) {
                return (LeafBytes) b;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public LeafBytes next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        LeafBytes leaf = next;
        // Advances before returning, so hasNext is already correct right after next.
        next = advance();
        return leaf;
    }
}
