/*
 * Checks AdPlugin along the router's match-then-getBundle path, pinning its type numbering, entry
 * names and the Bundle keys each link fills.
 */
package com.torbedor.iReader.plugin.config.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Uri and Bundle classes on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPluginTest {
    private final AdPlugin plugin = new AdPlugin();

    /**
     * Passes match's type straight into getBundle, so each Bundle test also relies on the match.
     */
    private Bundle bundle(String url, Bundle args) {
        Uri uri = Uri.parse(url);
        return plugin.getBundle(url, uri, args, plugin.match(url, uri, args));
    }

    @Test
    public void matchesEachFragmentAndMapsItBack() {
        String[] names = {"GameYiZhiMainFragment", "GameYiZhiPlayFragment", "AdWallFragment",
                "MakeCashFragment", "ListenAdWallFragment", "RollRewardFragment"};
        for (int i = 0; i < names.length; i++) {
            String url = "plugin://ad/" + names[i] + "?x=1";
            Uri uri = Uri.parse(url);
            int type = plugin.match(url, uri, null);
            // The array order is the plugin's numbering: the first name must match as 1, the sixth
            // as 6.
            assertEquals(url, i + 1, type);
            assertEquals(names[i], plugin.getEntryName(url, uri, type));
        }
        String other = "http://ad/AdWallFragment";
        Uri otherUri = Uri.parse(other);
        // The same path under another scheme gives type 0, which has no entry name.
        assertEquals(0, plugin.match(other, otherUri, null));
        assertNull(plugin.getEntryName(other, otherUri, 0));
    }

    @Test
    public void playLinkFillsTheGivenArgs() {
        Bundle args = new Bundle();
        args.putString("yz_title", "kept");
        // url and icon are encoded twice (%253A is an encoded %3A), so the expected values show
        // they come back fully decoded.
        Bundle b = bundle("plugin://ad/GameYiZhiPlayFragment?url=http%253A%252F%252Fg.cn%252Fa"
                + "&icon=i%2520c&action=go&title=&gameId=7", args);
        // The caller's Bundle is filled and returned, not a new one.
        assertSame(args, b);
        assertEquals("http://g.cn/a", b.getString("yz_url"));
        assertEquals("i c", b.getString("yz_icon"));
        assertEquals("go", b.getString("yz_action"));
        // The empty title leaves the value already in args.
        assertEquals("kept", b.getString("yz_title"));
        assertEquals("7", b.getString("yz_game_id"));
        assertTrue(b.getBoolean("newActivity"));
    }

    @Test
    public void adWallAndMakeCashPutBackType() {
        Bundle wall = bundle("plugin://ad/AdWallFragment?backType=1", null);
        assertEquals("1", wall.getString("backType"));
        Bundle cash = bundle("plugin://ad/MakeCashFragment?backType=2&page_source=home", null);
        assertEquals("2", cash.getString("backType"));
        assertEquals("home", cash.getString("page_source"));
    }
}
