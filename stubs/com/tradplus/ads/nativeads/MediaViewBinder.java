package com.tradplus.ads.nativeads;

import java.util.Map;

/**
 * Stand-in for the mediation SDK's binder: the app's layout and the ids of its views that a
 * renderer fills. Extras map optional keys to further view ids.
 */
public class MediaViewBinder {

    public final int layoutId;
    public final int mediaLayoutId;
    public final int titleId;
    public final int textId;
    public final int iconImageId;
    public final int callToActionId;
    public final int privacyInformationIconImageId;
    public final Map<String, Integer> extras;

    public MediaViewBinder(int layoutId, int mediaLayoutId, int titleId, int textId, int iconImageId,
                           int callToActionId, int privacyInformationIconImageId, Map<String, Integer> extras) {
        this.layoutId = layoutId;
        this.mediaLayoutId = mediaLayoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.iconImageId = iconImageId;
        this.callToActionId = callToActionId;
        this.privacyInformationIconImageId = privacyInformationIconImageId;
        this.extras = extras;
    }
}
