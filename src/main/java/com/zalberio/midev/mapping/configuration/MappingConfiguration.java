/*
 * Wraps an unmarshalled Configuration. Its image cache section is checked and normalised once, at
 * construction, and the raw definition is kept for writing back. The constructor runs parse, which
 * can throw, and falls back to a resolution of 96 when none is given. Equality and hashing use
 * only the resolution and the parsed cache, not the raw definition, so two definitions that
 * normalise to the same values compare equal.
 */
package com.zalberio.midev.mapping.configuration;

import com.zalberio.midev.configuration.ConfigurationRuntimeException;
import com.zalberio.midev.service.mapping.configuration.Configuration;
import com.zalberio.midev.service.mapping.configuration.ImageCache;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.File;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class MappingConfiguration implements IMappingConfiguration
{
    /**
     * Kept unchanged so that MappingConfigurationWriter can marshal the original definition rather
     * than the normalised values.
     */
    private final Configuration m_configuration;
    private final IImageCache m_imageCache;
    private final Integer m_mapResolution;

    public MappingConfiguration(Configuration definition) {
        m_configuration = definition;
        // Throws ConfigurationRuntimeException if the named cache folder does not exist or is not
        // a directory, so no instance is built for it.
        m_imageCache = parse(definition.getImageCache());
        if (definition.getMapResolution() != null) {
            m_mapResolution = definition.getMapResolution();
        } else {
            // A definition without MapResolution gets 96; a given value, even 0, is kept as is.
            m_mapResolution = 96;
        }
    }

    @Override
    public IImageCache getImageCache()
    {
        return m_imageCache;
    }

    @Override
    public Integer getMapResolution()
    {
        return m_mapResolution;
    }

    public Configuration getBaseDefinition()
    {
        return m_configuration;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        MappingConfiguration that = (MappingConfiguration)o;

        return Objects.equals(m_mapResolution, that.getMapResolution())
                && Objects.equals(m_imageCache, that.getImageCache());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_mapResolution, m_imageCache);
    }

    /**
     * Returns null, meaning no image cache, both when the section is absent and when its directory
     * is null or empty. Otherwise it returns an ImageCacheConfig with every field set.
     */
    private IImageCache parse(ImageCache imageCache)
    {
        if(imageCache == null) {
            return null;
        }

        ImageCacheConfig cacheConfig = new ImageCacheConfig();

        // Directory
        String directory = imageCache.getDirectory();
        if(StringUtils.isEmpty(directory)) {
            return null;
        }

        File cacheFolder = new File(directory);
        // The folder must already exist on the local file system when the constructor runs; it is
        // not created here.
        if(!cacheFolder.exists() || !cacheFolder.isDirectory()) {
            throw new ConfigurationRuntimeException("Cache folder not found - " + cacheFolder);
        }

        cacheConfig.setDirectory(directory);

        // Access base URL
        String accessBaseUrl = imageCache.getAccessBaseURL();
        ArgumentValidator.assertNotNullReference("AccessBaseURL", accessBaseUrl);
        // Example: a base of "/img" becomes "/img/", while "/img/" stays unchanged.
        if (!accessBaseUrl.endsWith("/")) {
            accessBaseUrl += "/";
        }
        cacheConfig.setAccessBaseUrl(accessBaseUrl);

        // File expire
        Integer fileExpire = imageCache.getFileExpire();
        if(fileExpire != null) {
            // Checked against a minimum of 0.0; a missing element falls back to DEFAULT_EXPIRE,
            // which is 30.
            ArgumentValidator.assertNotOutOfRangeMinimum("FileExpire", fileExpire, 0.0);
            cacheConfig.setFileExpire(fileExpire);
        } else {
            cacheConfig.setFileExpire(IMappingConfiguration.DEFAULT_EXPIRE);
        }

        // Scan interval
        Integer scanInterval = imageCache.getScanInterval();
        if(scanInterval != null) {
            // Same rule as the expiry: checked against 0.0 when present, and otherwise set to
            // DEFAULT_INTERVAL, which is 30.
            ArgumentValidator.assertNotOutOfRangeMinimum("ScanInterval", scanInterval, 0.0);
            cacheConfig.setScanInterval(scanInterval);
        } else {
            cacheConfig.setScanInterval(IMappingConfiguration.DEFAULT_INTERVAL);
        }

        return cacheConfig;
    }
}
