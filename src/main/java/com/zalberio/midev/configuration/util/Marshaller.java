package com.zalberio.midev.configuration.util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Writes a JAXB root object as an XML string. The context is thread-safe and kept; a JAXB
 * marshaller is not, so one is created for each call.
 */
public class Marshaller<T>
{
    private final JAXBContext m_context;

    public Marshaller(Class<T> type)
    {
        m_context = createContext(type);
    }

    public String marshal(T object)
    {
        try {
            javax.xml.bind.Marshaller marshaller = m_context.createMarshaller();
            // Output is indented, so callers comparing text should match element values, not whole
            // documents.
            marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter writer = new StringWriter();
            marshaller.marshal(object, writer);
            return writer.toString();
        } catch (JAXBException ex) {
            // JAXB failures become unchecked, so callers need no checked handling.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Shared with Unmarshaller; a type JAXB cannot bind fails here, at construction, not at first
     * use.
     */
    static JAXBContext createContext(Class<?> type)
    {
        try {
            return JAXBContext.newInstance(type);
        } catch (JAXBException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
