package registry;

import static org.junit.Assert.*;

import cachekeys.ClassTripleKey;
import common.DefaultExecutor;
import engine.DecodeChain;
import java.util.Collections;
import java.util.List;
import load.DataEncoder;
import org.junit.Test;
import transcode.Transcoder;
import transcode.TranscoderEntry;
import transcode.TranscoderRegistry;

public class RegistryTest {
    @Test
    public void transcoderLookups() {
        TranscoderRegistry reg = new TranscoderRegistry(1);
        assertSame(DefaultExecutor.IDENTITY, reg.getTranscoder(String.class, Object.class));
        assertEquals("No transcoder registered to transcode from class java.lang.Integer to class java.lang.String",
                assertThrows(IllegalArgumentException.class, () -> reg.getTranscoder(Integer.class, String.class)).getMessage());
        Transcoder t = (r, o) -> r;
        reg.entries.add(new TranscoderEntry(Integer.class, String.class, t));
        reg.entries.add(new TranscoderEntry(Number.class, String.class, (r, o) -> null));
        assertSame(t, reg.getTranscoder(Integer.class, CharSequence.class));
        assertEquals(List.of(String.class), reg.getTranscodeTypes(Integer.class, CharSequence.class));
        assertEquals(List.of(Object.class), reg.getTranscodeTypes(String.class, Object.class));
    }

    @Test
    public void encoderLookupAndComponentRegister() {
        TranscoderRegistry reg = new TranscoderRegistry(2);
        assertNull(reg.getEncoder(String.class));
        DataEncoder enc = new DataEncoder() {};
        reg.entries.add(new EncoderEntry(CharSequence.class, enc));
        assertSame(enc, reg.getEncoder(String.class));
        ComponentRegistry components = new ComponentRegistry();
        components.register(Integer.class, String.class, Object.class, null);
        ClassTripleKey key = new ClassTripleKey(Integer.class, String.class, Object.class);
        assertSame(ComponentRegistry.EMPTY_FACTORY, components.entries.get(key));
        DecodeChain chain = new DecodeChain(Integer.class, String.class, Object.class, Collections.emptyList(), null);
        components.register(Integer.class, String.class, Object.class, chain);
        assertSame(chain, components.entries.get(key));
    }
}
