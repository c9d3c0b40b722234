package com.zalberio.midev.configuration.util;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Binds XML to the given JAXB root type. The context is thread-safe and kept; a JAXB unmarshaller
 * is not, so one is created for each call.
 */
public class Unmarshaller<T>
{
    private final Class<T> m_type;
    private final JAXBContext m_context;

    public Unmarshaller(Class<T> type)
    {
        m_type = type;
        m_context = Marshaller.createContext(type);
    }

    public T unmarshal(InputStream inputStream) throws JAXBException
    {
        // Unlike marshal, JAXB errors stay checked here; the cast turns a root of another bound
        // class into ClassCastException.
        return m_type.cast(m_context.createUnmarshaller().unmarshal(inputStream));
    }
}
