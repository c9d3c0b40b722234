/*
 * Mapping settings: optional image cache, map resolution, and fallback expiry and interval values.
 */
package com.zalberio.midev.mapping.configuration;

public interface IMappingConfiguration
{
    int DEFAULT_EXPIRE = 30;

    int DEFAULT_INTERVAL = 30;

    IImageCache getImageCache();

    Integer getMapResolution();
}
