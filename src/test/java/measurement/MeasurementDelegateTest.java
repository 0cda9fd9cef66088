package measurement;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import remoteconfig.MeasurementApi;

public class MeasurementDelegateTest {
    @Test
    public void forwardsEveryCallUnchanged() {
        List<String> calls = new ArrayList<>();
        Object list = List.of("e"), map = Map.of("k", "v");
        MeasurementApi api = (MeasurementApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {MeasurementApi.class},
                (p, m, args) -> {
                    calls.add(m.getName() + (args == null ? List.of() : Arrays.asList(args)));
                    Class<?> r = m.getReturnType();
                    return r == int.class ? 7 : r == long.class ? 9L : r == String.class ? m.getName() : r == List.class ? list : r == Map.class ? map : null;
                });
        MeasurementDelegate d = new MeasurementDelegate(api);
        assertEquals(List.of(7, list, map, 9L, "getAppId", "getInstanceId", "getCurrentName", "getCurrentClassName"),
                List.of(d.getMaxEntries("o"), d.getEntries("n", "o"), d.getProperties("n", "o", true), d.generateId(), d.getAppId(),
                        d.getInstanceId(), d.getCurrentName(), d.getCurrentClassName()));
        d.endScope("s");
        d.beginScope("b");
        d.logEvent("o", null, "n");
        d.clearEntry("n", null, "o");
        d.putEntry(null);
        assertEquals(List.of("getMaxEntries[o]", "getEntries[n, o]", "getProperties[n, o, true]", "generateId[]", "getAppId[]",
                "getInstanceId[]", "getCurrentName[]", "getCurrentClassName[]", "endScope[s]", "beginScope[b]", "logEvent[o, null, n]",
                "clearEntry[n, null, o]", "putEntry[null]"), calls);
    }
}
