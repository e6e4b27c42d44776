package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a device without a vendor identifier service, requests carry the OAID the SDK stored, or "". */
@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {
    @Test
    public void storedOaidWithoutTheVendorService() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("", OaidProvider.getOaid(context));
        PreferManager.setOaidStr("oaid-1");
        assertEquals("oaid-1", OaidProvider.getOaid(context));
    }
}
