package com.zalberio.midev.xml.write;

/**
 * Destination of written XML, handed in by the caller.
 */
public interface IXmlWriter
{
    void writeRaw(String xml);

    /**
     * MappingConfigurationWriter calls this after writing; pass buffered text on here.
     */
    void flush();
}
