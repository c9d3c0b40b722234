package com.zalberio.midev.service.mapping.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with fixed element order: MapResolution comes before ImageCache in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mapResolution",
    "imageCache"
})
@XmlRootElement(name = "Configuration")
public class Configuration implements Serializable {

    // Fixed serial version; changing the fields without updating it breaks compatibility with
    // serialized copies.
    private static final long serialVersionUID = 1001L;
    // Optional; MappingConfiguration supplies 96 when it is null.
    @XmlElement(name = "MapResolution")
    protected Integer mapResolution;
    // Optional; absence means no image cache.
    @XmlElement(name = "ImageCache")
    protected ImageCache imageCache;

    /**
     * Gets the value of the mapResolution property.
     * 
     */
    public Integer getMapResolution() {
        return mapResolution;
    }

    /**
     * Sets the value of the mapResolution property.
     * 
     */
    public void setMapResolution(Integer value) {
        this.mapResolution = value;
    }

    /**
     * Gets the value of the imageCache property.
     * 
     * @return
     *     possible object is
     *     {@link ImageCache }
     *     
     */
    public ImageCache getImageCache() {
        return imageCache;
    }

    /**
     * Sets the value of the imageCache property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImageCache }
     *     
     */
    public void setImageCache(ImageCache value) {
        this.imageCache = value;
    }
}
