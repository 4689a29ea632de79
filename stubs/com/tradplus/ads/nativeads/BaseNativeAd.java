package com.tradplus.ads.nativeads;

/**
 * Stand-in for the mediation SDK's base type of a loaded native ad, which renderers accept.
 */
public abstract class BaseNativeAd {
}
