package com.zalberio.midev.service.mapping.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to create instances of the types in this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zalberio.midev.service.mapping.configuration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     * 
     */
    public Configuration createConfiguration() {
        return new Configuration();
    }

    /**
     * Create an instance of {@link ImageCache }
     * 
     */
    public ImageCache createImageCache() {
        return new ImageCache();
    }
}
