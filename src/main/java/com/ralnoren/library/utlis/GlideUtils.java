/*
 * Returns a new, unconfigured Glide RequestOptions on each call.
 */
package com.ralnoren.library.utlis;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static RequestOptions getDefaultUserRequestOptions() {
        return new RequestOptions();
    }

}
