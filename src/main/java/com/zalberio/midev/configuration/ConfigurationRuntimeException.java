package com.zalberio.midev.configuration;

/**
 * Unchecked failure of a configuration that cannot be used, such as a missing folder.
 */
public class ConfigurationRuntimeException extends RuntimeException
{
    /**
     * Fixed value keeps serialized instances readable across recompiles.
     */
    private static final long serialVersionUID = 1001L;

    public ConfigurationRuntimeException(String message)
    {
        super(message);
    }
}
