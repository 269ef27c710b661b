// Stand-in for MVPArms' Glide module (me.jessyan:arms-imageloader-glide 2.5, not served here): Glide's annotation
// processor generates GlideArms, GlideRequests and GlideRequest from it.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule(glideName = "GlideArms")
public final class GlideConfiguration extends AppGlideModule {
}
