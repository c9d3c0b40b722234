/*
 * Serialises mapping settings as XML to an IXmlWriter. A MappingConfiguration writes back its
 * original definition unchanged. Any other implementation is copied into a new Configuration, and
 * its cache section is dropped when the directory is null or empty. The marshalled text is written
 * raw and then flushed.
 */
package com.zalberio.midev.mapping.configuration;

import com.zalberio.midev.configuration.util.Marshaller;
import com.zalberio.midev.service.mapping.configuration.Configuration;
import com.zalberio.midev.service.mapping.configuration.ImageCache;
import com.zalberio.midev.xml.write.IXmlWriter;

import org.apache.commons.lang3.StringUtils;

public final class MappingConfigurationWriter
{
    private static final Marshaller<Configuration> MARSHALLER = new Marshaller<>(Configuration.class);

    private MappingConfigurationWriter() {}

    public static void write(IMappingConfiguration config, IXmlWriter xmlWriter)
    {
        Configuration configuration;

        // If internal type, write its base definition as is
        if(config instanceof MappingConfiguration) {
            // The unmodified input is written, so the defaults and the trailing slash added during
            // parsing do not appear in the output.
            configuration = ((MappingConfiguration)config).getBaseDefinition();
        } else {
            configuration = new Configuration();
            IImageCache imageCacheConfig = config.getImageCache();
            if(imageCacheConfig != null) {
                String directory = imageCacheConfig.getDirectory();
                if(StringUtils.isNotEmpty(directory)) {
                    ImageCache cache = new ImageCache();
                    cache.setDirectory(directory);
                    cache.setAccessBaseURL(imageCacheConfig.getAccessBaseUrl());
                    cache.setFileExpire(imageCacheConfig.getFileExpire());
                    cache.setScanInterval(imageCacheConfig.getScanInterval());
                    configuration.setImageCache(cache);
                }
            }
            // A null resolution leaves the MapResolution element out of the output.
            if (config.getMapResolution() != null) {
                configuration.setMapResolution(config.getMapResolution());
            }
        }

        xmlWriter.writeRaw(MARSHALLER.marshal(configuration));
        xmlWriter.flush();
    }
}
