package com.torbedor.iReader.plugin.config.plugin;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class AdPlugin extends Plugin {
    private static final String ENTER_GAME_YIZHI = "GameYiZhiMainFragment";
    private static final String ENTER_GAME_YIZHIPLAY = "GameYiZhiPlayFragment";
    private static final String ENTER_AD_WALL = "AdWallFragment";
    private static final String ENTER_MAKE_CASH = "MakeCashFragment";
    private static final String ENTER_LISTEN_AD_WALL = "ListenAdWallFragment";
    private static final String ENTER_ROLL_REWARD = "RollRewardFragment";

    /**
     * Type codes returned by match and switched on by getEntryName and getBundle; 0 is left free
     * to mean no match.
     */
    public static final int TYPE_GAME_YIZHI_MAIN = 1;
    public static final int TYPE_GAME_YIZHI_PLAY = 2;
    public static final int TYPE_AD_WALL = 3;
    public static final int TYPE_MAKE_CASH = 4;
    public static final int TYPE_LISTEN_AD_WALL = 5;
    public static final int TYPE_ROLL_REWARD = 6;

    @Override
    public String getName() {
        return "pluginwebdiff_djad";
    }

    @Override
    public int match(String url, Uri uri, Bundle args) {
        if (url.startsWith("plugin://") && url.contains(ENTER_GAME_YIZHI)) {
            return TYPE_GAME_YIZHI_MAIN;
        }else if (url.startsWith("plugin://") && url.contains(ENTER_GAME_YIZHIPLAY)) {
            return TYPE_GAME_YIZHI_PLAY;
        } else if(url.startsWith("plugin://") && url.contains(ENTER_LISTEN_AD_WALL)){
            // checked before ENTER_AD_WALL, which it contains
            return TYPE_LISTEN_AD_WALL;
        } else if(url.startsWith("plugin://") && url.contains(ENTER_AD_WALL)){
            return TYPE_AD_WALL;
        } else if(url.startsWith("plugin://") && url.contains(ENTER_MAKE_CASH)){
            return TYPE_MAKE_CASH;
        } else if(url.startsWith("plugin://") && url.contains(ENTER_ROLL_REWARD)){
            return TYPE_ROLL_REWARD;
        }
        return 0;
    }

    @Override
    protected String getEntryName(String url, Uri uri, int type) {
        switch (type) {
            case TYPE_GAME_YIZHI_MAIN:
                return ENTER_GAME_YIZHI;
            case TYPE_GAME_YIZHI_PLAY:
                return ENTER_GAME_YIZHIPLAY;
            case TYPE_AD_WALL:
                return ENTER_AD_WALL;
            case TYPE_MAKE_CASH:
                return ENTER_MAKE_CASH;
            case TYPE_LISTEN_AD_WALL:
                return ENTER_LISTEN_AD_WALL;
            case TYPE_ROLL_REWARD:
                return ENTER_ROLL_REWARD;
            default:
                // Any code outside 1 to 6, including the 0 from a failed match, yields no entry
                // name.
                return null;
        }
    }

    @Override
    protected String getExtra(String url, Uri uri, int type) {
        // No type adds an extra string here.
        return null;
    }

    @Override
    public Bundle getBundle(String url, Uri uri, Bundle args, int type) {
        // The caller's Bundle is filled in place when given, so its existing keys stay and
        // matching keys are overwritten; a fresh Bundle is made only for null.
        final Bundle bundle = args != null ? args : new Bundle();

        switch (type) {
            case TYPE_GAME_YIZHI_PLAY:
                // Each parameter is stored only when present and non-empty. url and icon go
                // through Uri.decode first, while action, title and gameId are stored as returned.
                String url_game = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(url_game)) {
                    bundle.putString("yz_url", Uri.decode(url_game));
                }
                String icon = uri.getQueryParameter("icon");
                if (!TextUtils.isEmpty(icon)){
                    bundle.putString("yz_icon",Uri.decode(icon));
                }
                String action = uri.getQueryParameter("action");
                if (!TextUtils.isEmpty(action)){
                    bundle .putString("yz_action",action);
                }
                String title = uri.getQueryParameter("title");
                if (!TextUtils.isEmpty(title)){
                    bundle.putString("yz_title",title);
                }
                String gameId = uri.getQueryParameter("gameId");
                if(!TextUtils.isEmpty(gameId)){
                    bundle.putString("yz_game_id",gameId);
                }

                // Set for every play URL, even one with no query parameters at all.
                bundle.putBoolean("newActivity",true);
                break;
            case TYPE_GAME_YIZHI_MAIN:
                break;
            case TYPE_AD_WALL:
                // Copied under the same key it has in the query; the make-cash case below does the
                // same with page_source as well.
                String backTypeWall = uri.getQueryParameter("backType");
                if (!TextUtils.isEmpty(backTypeWall)) {
                    bundle.putString("backType", backTypeWall);
                }
                break;
            case TYPE_MAKE_CASH:
                String pageSource = uri.getQueryParameter("page_source");
                if(!TextUtils.isEmpty(pageSource)){
                    bundle.putString("page_source",pageSource);
                }
                String backTypeCash = uri.getQueryParameter("backType");
                if (!TextUtils.isEmpty(backTypeCash)) {
                    bundle.putString("backType", backTypeCash);
                }
                break;
            case TYPE_LISTEN_AD_WALL:
                break;
            // Like the main, listen ad wall and unknown types, this adds nothing, so args come
            // back unchanged or empty.
            case TYPE_ROLL_REWARD:
                break;
            default:
                break;
        }
        return bundle;
    }
}
