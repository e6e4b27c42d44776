package cn.lorrerel.cycqg;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Ids that the code writes as numbers, or reads from the first commit's R classes, resolve to their resources. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {
    @Test
    public void pinnedIdsKeepTheirValuesAndResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(0x7f110065, R.string.cycqg_app_name);
        assertEquals(context.getString(R.string.cycqg_app_name), context.getString(0x7f110065));
        assertEquals(0x7f080330, com.solraren.sdk.R.drawable.mery_icon_rating_star);
        assertNotNull(context.getDrawable(0x7f080007));
    }
}
