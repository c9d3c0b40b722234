/*
 * Loads mapping settings by unmarshalling the reader's stream into a Configuration and wrapping it
 * in MappingConfiguration, which validates it. Try-with-resources closes the stream. Any failure,
 * including a validation exception from the constructor, is rethrown wrapped in a
 * RuntimeException.
 */
package com.zalberio.midev.mapping.configuration;

import com.zalberio.midev.configuration.IConfigurationReader;
import com.zalberio.midev.configuration.util.Unmarshaller;
import com.zalberio.midev.service.mapping.configuration.Configuration;

import java.io.InputStream;

public final class MappingConfigurationReader
{
    private static final Unmarshaller<Configuration> UNMARSHALLER = new Unmarshaller<>(Configuration.class);

    private MappingConfigurationReader() {}

    public static IMappingConfiguration read(IConfigurationReader configurationReader)
    {
        try (InputStream inputStream = configurationReader.openInputStream()) {
            Configuration configuration = UNMARSHALLER.unmarshal(inputStream);
            return new MappingConfiguration(configuration);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
