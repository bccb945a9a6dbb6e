/*
 * Tests lite proto runtime pieces: LazyStringList's lazy UTF-8 decoding and mutability rules, the
 * rope chunk iterator, generated message defaults and schema, and the ad request builders. refused
 * asserts an UnsupportedOperationException. text flattens a request's format, unit id, params and
 * package into one string for comparison.
 */
package ads.internal;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.google.android.gms.internal.ads.zzbdp;
import java.util.HexFormat;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ProtoRuntimeTest {
    static void refused(Runnable r) {
        try { r.run(); fail(); } catch (UnsupportedOperationException expected) { }
    }

    @Test public void lazyStringList() {
        LazyStringList l = new LazyStringList();
        l.add("a");
        l.add(0, "b");
        l.addBytes(ByteData.copyOf("€".getBytes(UTF_8)));
        // Raw byte arrays placed straight into the backing list are also decoded on get.
        l.list.add(new byte[] {(byte) 0xC3});
        assertEquals("€", l.get(2));
        assertEquals("\uFFFD", l.get(3));
        // The lone byte reads as U+FFFD, while the raw bytes stay stored.
        assertTrue(l.getRaw(3) instanceof byte[]);
        LazyStringList src = new LazyStringList();
        ByteData raw = ByteData.copyOf("x".getBytes(UTF_8));
        src.addBytes(raw);
        l.addAll(src);
        // addAll carries over the source's ByteData object itself, without decoding it.
        assertSame(raw, l.getRaw(4));
        assertEquals("b", l.set(0, "c"));
        // set and remove return the old element, and remove returns it in decoded form.
        assertEquals("\uFFFD", l.remove(3));
        assertEquals("[c, a, €, x]", l.toString());
        // A capacity below the current size of 4 is rejected.
        try { l.mutableCopyWithCapacity(3); fail(); } catch (IllegalArgumentException expected) { }
        LazyStringList copy = (LazyStringList) l.mutableCopyWithCapacity(9);
        copy.clear();
        // The copy is independent: clearing it leaves all 4 entries in l.
        assertEquals(4, l.size() - copy.size());
        LazyStrings view = l.mutableCopy();
        refused(() -> ((UnmodifiableStrings) view).add("z"));
        l.add("y");
        // On a mutable list, mutableCopy returns a read-only view that still sees later additions.
        assertEquals("y", ((UnmodifiableStrings) view).get(4));
        l.isMutable = false;
        // Once immutable, the list returns itself from mutableCopy and refuses add, set and
        // addBytes.
        assertSame(l, l.mutableCopy());
        refused(() -> l.add("z"));
        refused(() -> l.set(0, "z"));
        refused(() -> l.addBytes(raw));
        // Only whole, strict UTF-8 is kept decoded.
        String[] hex = {"F09F9880", "C080", "EDA080", "F4908080", "E282", "80", "F8"};
        for (String h : hex) {
            LazyStringList one = new LazyStringList();
            one.addBytes(ByteData.copyOf(HexFormat.of().parseHex(h)));
            one.get(0);
            // Only the first sequence is stored as a String after get; each of the others keeps
            // its raw bytes.
            assertEquals(h, h == hex[0], one.getRaw(0) instanceof String);
        }
    }

    @Test public void chunkIteratorWalksRope() {
        RopeBytes rope = new RopeBytes(new RopeBytes(new LeafBytes(new byte[] {1, 2}), new LeafBytes(new byte[0])),
                new RopeBytes(new LeafBytes(new byte[] {3}), new LeafBytes(new byte[] {4, 5})));
        ChunkIterator it = new ChunkIterator(rope);
        // Bytes come out in order across the nested ropes, and the empty leaf is skipped.
        for (int b = 1; b <= 5; b++) assertEquals(b, it.nextByte());
        assertFalse(it.hasNext());
        try { it.nextByte(); fail(); } catch (NoSuchElementException expected) { }
    }

    @Test public void messagesAndSchema() throws Exception {
        // Loading the class runs its static setup, which registers the default instance.
        Class.forName("ads.internal.SignalsMessage");
        SignalsMessage d = SignalsMessage.getDefaultInstance();
        assertSame(d, CompactMessage.defaults.get(SignalsMessage.class));
        // Each dynamicMethod code answers differently: 1 gives a byte 1, 3 schema info, 4 a new
        // message, 5 a builder, 6 the default and 7 null.
        assertEquals((byte) 1, d.dynamicMethod(1, null, null));
        MessageSchemaInfo info = (MessageSchemaInfo) d.dynamicMethod(3, null, null);
        assertSame(d, info.defaultInstance);
        assertSame(SignalTypeVerifier.INSTANCE, info.objects[2]);
        assertNotSame(d, (SignalsMessage) d.dynamicMethod(4, null, null));
        assertTrue(d.dynamicMethod(5, null, null) instanceof SignalsMessageBuilder);
        assertSame(d, d.dynamicMethod(6, null, null));
        assertNull(d.dynamicMethod(7, null, null));
        assertNotSame(AdConfig.getDefaultInstance(), new AdConfigBuilder(null).build());
        // Builders produce new messages rather than the default instances.
        assertNotSame(SignalInfo.getDefaultInstance(), new SignalBuilder().build());
        assertTrue(SchemaHolder.liteSchema instanceof LiteSchemaExtension);
        assertNull(SchemaHolder.fullSchema);
        assertEquals("libcore.io.Memory", MemoryHolder.getMemoryClass().getName());
        // Only indices 0 to 2 are valid; -1 and 3 are rejected.
        for (int i = -1; i <= 3; i++) assertEquals(i >= 0 && i <= 2, ValidIndexCheck.INSTANCE.isValid(i));
    }

    static String text(AdRequestProto r) {
        return r.getFormatInfo().format + " " + r.getUnitInfo().adUnitId + " " + r.getUnitInfo().params + " " + r.packageName;
    }

    @Test public void adRequestBuilder() {
        RequestParams params = new RequestParams();
        AdRequestProtoBuilder req = new AdRequestProtoBuilder();
        new AdRequestBuilder(AdFormat.BANNER, "unit", params, "pkg").populate(req);
        AdRequestProto first = req.build();
        // Reusing the builder replaces every field, nulls included.
        new AdRequestBuilder(null, "unit2", null, "pkg2").populate(req);
        AdRequestProto second = req.build();
        assertEquals("BANNER unit " + params + " pkg", text(first));
        assertEquals("null unit2 null pkg2", text(second));
        assertEquals("null  null ", text(new AdRequestProtoBuilder().build())); // defaults unchanged

        AdComponentFactory factory = new AdComponentFactory();
        AdRequestBuilder b = new AdRequestBuilder(factory);
        ContextWrapper context = new ContextWrapper(null);
        String[] missing = {"android.content.Context", "java.lang.String", zzbdp.class.getName()};
        for (String name : missing) {
            // build names the first missing dependency; the loop fills them in order: Context,
            // then String, then the request params.
            try { b.build(); fail(); } catch (IllegalStateException e) { assertTrue(e.getMessage().contains(name)); }
            if (b.adSize == null) b.adSize = context; else b.adUnitId = "u";
        }
        b.requestParams = new zzbdp();
        AdComponent c = b.build();
        assertSame(factory, c.factory);
        assertSame(context, c.context);
        assertEquals("u", c.adUnitId);
        // The component holds the factory and each supplied dependency.
        assertSame(b.requestParams, c.params);
    }
}
