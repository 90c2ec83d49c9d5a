/*
 * Checks under Robolectric that every id in both generated R classes resolves back to a resource
 * of the same type and name, and that the manifest's application entry uses the expected label,
 * icons, banner, theme and Play services version.
 */
package jp.ellalia.shobonCraft;

import static android.content.pm.PackageManager.GET_META_DATA;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest
{
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        // The resolved name reads "package:type/name"; dots become underscores to match the R
        // field name, so "style/A.B" compares equal to field A_B in class style.
        for (Class<?> r : new Class<?>[] {R.class, jp.ellalia.shobonCraft.resources.R.class})
            for (Class<?> type : r.getClasses())
                for (Field f : type.getFields())
                    assertEquals(type.getSimpleName() + "/" + f.getName(),
                            app.getResources().getResourceName(f.getInt(null)).replace('.', '_').split(":")[1]);
    }

    @Test
    public void manifestPresentsTheAppByItsResources() throws Exception
    {
        // GET_META_DATA fills info.metaData, which the version check reads.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.mipmap.app_icon_round, info.roundIconRes);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
