package com.zalberio.midev.service.mapping.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child element order is Directory, AccessBaseURL, FileExpire, ScanInterval.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageCache", propOrder = {
    "directory",
    "accessBaseURL",
    "fileExpire",
    "scanInterval"
})
public class ImageCache implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required by the schema; MappingConfiguration also treats an empty value as no cache.
    @XmlElement(name = "Directory", required = true)
    protected String directory;
    // Required; a null value fails validation in MappingConfiguration.parse.
    @XmlElement(name = "AccessBaseURL", required = true)
    protected String accessBaseURL;
    // The default applies to an empty element; when the element is missing the field stays null
    // and the caller supplies 30.
    @XmlElement(name = "FileExpire", defaultValue = "30")
    protected Integer fileExpire;
    // Same default handling as FileExpire.
    @XmlElement(name = "ScanInterval", defaultValue = "30")
    protected Integer scanInterval;

    /**
     * Gets the value of the directory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirectory() {
        return directory;
    }

    /**
     * Sets the value of the directory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirectory(String value) {
        this.directory = value;
    }

    /**
     * Gets the value of the accessBaseURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessBaseURL() {
        return accessBaseURL;
    }

    /**
     * Sets the value of the accessBaseURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessBaseURL(String value) {
        this.accessBaseURL = value;
    }

    /**
     * Gets the value of the fileExpire property.
     * 
     */
    public Integer getFileExpire() {
        return fileExpire;
    }

    /**
     * Sets the value of the fileExpire property.
     * 
     */
    public void setFileExpire(Integer value) {
        this.fileExpire = value;
    }

    /**
     * Gets the value of the scanInterval property.
     * 
     */
    public Integer getScanInterval() {
        return scanInterval;
    }

    /**
     * Sets the value of the scanInterval property.
     * 
     */
    public void setScanInterval(Integer value) {
        this.scanInterval = value;
    }
}
