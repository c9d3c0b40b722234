package com.zalberio.midev.configuration;

import java.io.IOException;
import java.io.InputStream;

/**
 * Source of a configuration document, handed in by the caller; the caller of openInputStream
 * closes the stream.
 */
public interface IConfigurationReader
{
    /**
     * Opening may fail with IOException; the returned stream belongs to the caller.
     */
    InputStream openInputStream() throws IOException;
}
