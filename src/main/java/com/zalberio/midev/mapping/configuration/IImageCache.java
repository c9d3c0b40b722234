/*
 * Getters for an image cache's folder, base URL, expiry and scan interval.
 */
package com.zalberio.midev.mapping.configuration;

public interface IImageCache
{
    String getDirectory();

    String getAccessBaseUrl();

    Integer getFileExpire();

    Integer getScanInterval();
}
