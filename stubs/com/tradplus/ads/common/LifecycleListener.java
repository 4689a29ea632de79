package com.tradplus.ads.common;

/**
 * Stand-in for the mediation SDK's Activity lifecycle hook, which an adapter may hand the host.
 */
public interface LifecycleListener {
}
