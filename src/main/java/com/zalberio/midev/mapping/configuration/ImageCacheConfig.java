/*
 * Mutable bean that holds the image cache values that MappingConfiguration.parse has checked and
 * filled with defaults. Equality compares its four fields with any IImageCache through that
 * object's getters, so it can equal another implementation of the interface. hashCode mixes the
 * same four fields.
 */
package com.zalberio.midev.mapping.configuration;

import java.io.Serializable;
import java.util.Objects;

public final class ImageCacheConfig implements IImageCache, Serializable
{
    private String m_directory;
    private String m_accessBaseUrl;
    private Integer m_fileExpire;
    private Integer m_scanInterval;

    @Override
    public String getDirectory()
    {
        return m_directory;
    }

    public void setDirectory(String directory)
    {
        m_directory = directory;
    }

    @Override
    public String getAccessBaseUrl()
    {
        return m_accessBaseUrl;
    }

    public void setAccessBaseUrl(String accessBaseUrl)
    {
        m_accessBaseUrl = accessBaseUrl;
    }

    @Override
    public Integer getFileExpire()
    {
        return m_fileExpire;
    }

    public void setFileExpire(Integer fileExpire)
    {
        m_fileExpire = fileExpire;
    }

    @Override
    public Integer getScanInterval()
    {
        return m_scanInterval;
    }

    public void setScanInterval(Integer scanInterval)
    {
        m_scanInterval = scanInterval;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null || obj instanceof IImageCache == false)
        {
            return false;
        }

        IImageCache that = (IImageCache)obj;

        // Objects.equals counts two nulls as equal, so a field left unset on both sides still
        // matches.
        return Objects.equals(m_directory, that.getDirectory())
                && Objects.equals(m_accessBaseUrl, that.getAccessBaseUrl())
                && Objects.equals(m_fileExpire, that.getFileExpire())
                && Objects.equals(m_scanInterval, that.getScanInterval());
    }

    @Override
    public int hashCode()
    {
        // Uses the same four fields as equals, so two equal ImageCacheConfig objects give the same
        // hash code.
        return Objects.hash(m_directory, m_accessBaseUrl, m_fileExpire, m_scanInterval);
    }
}
