/*
 * Tests the one-time SDK setup in TDADManagerHolder by reading the lines the SDK logs under the
 * TTAdSdk tag. Each test starts with a cleared init flag and an empty log. initWith repeats that
 * reset, so one test can check several setups in a row. The asserts hold three rules: only the
 * first init call reaches the SDK, a gdpr_consent of 0 reaches it as gdpr 1 and any other value as
 * 0, and get() throws before any init.
 */
package com.tradplus.ads.fpangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TDADManagerHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The init flag outlives a test; it is cleared here, among the tests alone. */
    @Before
    public void resetInit() throws Exception {
        // sInit is private and static, so reflection is the only way to reset it; without the
        // reset, a test that ran earlier would make init skip setup and log nothing.
        Field init = TDADManagerHolder.class.getDeclaredField("sInit");
        init.setAccessible(true);
        init.setBoolean(null, false);
        ShadowLog.clear();
    }

    /** What the SDK says it was set up with. */
    private static List<String> sdkInits() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TTAdSdk")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void initSetsUpSdkOnceWithFirstAppId() {
        TDADManagerHolder.init(context, null, "5001");
        TDADManagerHolder.init(context, null, "5002");

        // The second call, with 5002, logs nothing, so the list holds one line with the first app
        // id; gdpr is 0 because no extras were passed.
        assertEquals(Collections.singletonList("init appId=5001 gdpr=0"), sdkInits());
        assertNotNull(TDADManagerHolder.get().a(context));
    }

    @Test
    public void gdprConsentZeroReachesSdkAsOneAnyOtherAsZero() throws Exception {
        assertEquals("init appId=5001 gdpr=1", initWith(Collections.<String, Object>singletonMap("gdpr_consent", 0)));
        assertEquals("init appId=5001 gdpr=0", initWith(Collections.<String, Object>singletonMap("gdpr_consent", 1)));
        // A map with no gdpr_consent key also gives 0, the same as a consent of 1.
        assertEquals("init appId=5001 gdpr=0", initWith(Collections.<String, Object>singletonMap("com_mopub_ad_width", 320)));
    }

    private String initWith(Map<String, Object> localExtras) throws Exception {
        resetInit();
        TDADManagerHolder.init(context, localExtras, "5001");
        return sdkInits().get(0);
    }

    @Test
    public void getBeforeInitThrows() {
        assertThrows(RuntimeException.class, TDADManagerHolder::get);
    }
}
