package com.torbedor.iReader.plugin.config.plugin;

import android.net.Uri;
import android.os.Bundle;

/**
 * Base class of the app's link-routing plug-ins: the app's router passes each link through
 * match, then opens the entry that getEntryName names with the Bundle from getBundle.
 */
public abstract class Plugin {
    public abstract String getName();

    public abstract int match(String url, Uri uri, Bundle args);

    protected abstract String getEntryName(String url, Uri uri, int type);

    protected abstract String getExtra(String url, Uri uri, int type);

    public abstract Bundle getBundle(String url, Uri uri, Bundle args, int type);
}
