package com.torbedor.iReader.plugin.config.plugin;

import android.net.Uri;
import android.os.Bundle;

/** Does the part of the app's router: runs each link given as an argument through AdPlugin. */
public class AdPluginExample {
    public static void main(String[] args) {
        Plugin plugin = new AdPlugin();
        for (String url : args) {
            Uri uri = Uri.parse(url);
            int type = plugin.match(url, uri, null);
            Bundle bundle = plugin.getBundle(url, uri, null, type);
            System.out.println(url + " name=" + plugin.getName() + " type=" + type
                    + " entry=" + plugin.getEntryName(url, uri, type)
                    + " extra=" + plugin.getExtra(url, uri, type) + " bundle=" + bundle);
        }
    }
}
