package com.tortabex;

/**
 * Callbacks for ad load, failure, caching, click and close events.
 */
public interface AdListener {

    public abstract void onAdLoaded();

    public abstract void onAdFailed();

    public abstract void onAdCached();

    public abstract void onAdClicked();

    public abstract void onAdClosed();
}
