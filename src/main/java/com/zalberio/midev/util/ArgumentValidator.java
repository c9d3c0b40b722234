package com.zalberio.midev.util;

/**
 * Static argument checks; each failure is an IllegalArgumentException naming the argument.
 */
public final class ArgumentValidator
{
    /**
     * Only static checks; no instances.
     */
    private ArgumentValidator() {}

    public static void assertNotNullReference(String name, Object value)
    {
        if(value == null)
        {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    /**
     * Fails when the value is below the minimum; the minimum itself passes.
     */
    public static void assertNotOutOfRangeMinimum(String name, double value, double minimum)
    {
        // Integers widen to double exactly, so with minimum 0 the value -1 fails and 0 passes.
        if(value < minimum)
        {
            throw new IllegalArgumentException(name + " must not be less than " + minimum + " but was " + value);
        }
    }
}
