/*
 * Tests LocalDataSource's static getters and setters, which persist through Hawk. It covers the
 * defaults when nothing is stored and shows that the auto-interstitial date is saved on its first
 * read. It also checks that plain values and MenuModel lists read back unchanged after Hawk is
 * built again.
 */
package com.brivetec.home.company_24.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.brivetec.home.company_24.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Test
    public void unsetValuesHaveTheirDefaults() {
        // Unset strings read as "" and the flag as false, while the object values read as null, so
        // callers of those getters need a null check.
        assertEquals("", LocalDataSource.getStartappDevid());
        assertEquals("", LocalDataSource.getStartappId());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void theFirstReadOfTheDateStoresItUntilItIsSet() throws InterruptedException {
        Date first = LocalDataSource.getAutoIntersDate();
        // After the 5 ms pause, a date made afresh on each read would differ, so the equal result
        // shows the first read stored it.
        Thread.sleep(5);
        assertEquals(first, LocalDataSource.getAutoIntersDate());
        // 86,400,000 ms is one day, so set is a day before first, and reading it back shows the
        // setter replaces the stored date.
        Date set = new Date(first.getTime() - 86_400_000L);
        LocalDataSource.setAutoIntersDate(set);
        assertEquals(set, LocalDataSource.getAutoIntersDate());
    }

    @Test
    public void valuesAndMenuListsSurviveARestart() {
        LocalDataSource.setStartappId("app-id");
        LocalDataSource.setAutoIntersCount(3);
        // MenuModel(true) builds an ads row; the four-argument form carries main text, sub text,
        // image and the unlock flag, as the later asserts read back.
        LocalDataSource.setMenu(Arrays.asList(new MenuModel("Main", "Sub", 7, false), new MenuModel(true)));
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel("Second", "", 0, true)));

        // Building Hawk again from the application acts like a restart, so the asserts below read
        // from storage and not from the earlier calls.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        assertEquals("app-id", LocalDataSource.getStartappId());
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersCount());
        List<MenuModel> menu = LocalDataSource.getMenu();
        assertEquals(2, menu.size());
        MenuModel row = menu.get(0);
        assertEquals("Main", row.getMainText());
        assertEquals("Sub", row.getSubText());
        assertEquals(7, row.getImage());
        assertFalse(row.isUnlock());
        // The first entry reads isAds false, while the second round-trips as an ads row.
        assertFalse(row.isAds());
        assertEquals(true, menu.get(1).isAds());
        assertEquals("Second", LocalDataSource.getMenu2().get(0).getMainText());
    }
}
