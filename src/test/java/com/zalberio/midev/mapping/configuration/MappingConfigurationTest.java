/*
 * Tests how mapping configurations are read from XML, written back, and compared. The helpers wrap
 * the element bodies in a namespaced Configuration root and feed them to the reader as UTF-8
 * bytes. The write helper collects the XML in an Output and checks that the writer flushed it.
 * Image cache directories point at a JUnit temporary folder that exists for each test, so the
 * reader's folder check passes unless a test points at a missing subfolder on purpose.
 */
package com.zalberio.midev.mapping.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalberio.midev.xml.write.IXmlWriter;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

public class MappingConfigurationTest
{
    private static final String NAMESPACE = "http://www.zalberio.com/midev/service/configuration/mapping/v1";

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    /**
     * The record components are named like the interface getters, so the generated accessors
     * implement IImageCache and IMappingConfiguration. This gives configurations that did not come
     * from the reader.
     */
    private record Cache(String getDirectory, String getAccessBaseUrl, Integer getFileExpire, Integer getScanInterval)
            implements IImageCache {}

    private record Config(IImageCache getImageCache, Integer getMapResolution) implements IMappingConfiguration {}

    private static final class Output implements IXmlWriter
    {
        private final StringBuilder m_xml = new StringBuilder();
        /**
         * Set only by flush, so the write helper can assert that the writer flushes after writing.
         */
        private boolean m_flushed;

        @Override
        public void writeRaw(String xml)
        {
            m_xml.append(xml);
        }

        @Override
        public void flush()
        {
            m_flushed = true;
        }
    }

    private static IMappingConfiguration read(String xml)
    {
        // Each call of the lambda opens a fresh stream over the same bytes.
        return MappingConfigurationReader.read(() -> new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static IMappingConfiguration readBody(String body)
    {
        return read("<Configuration xmlns=\"" + NAMESPACE + "\">" + body + "</Configuration>");
    }

    private static String cache(String directory, String rest)
    {
        return "<ImageCache><Directory>" + directory + "</Directory>" + rest + "</ImageCache>";
    }

    private String dir()
    {
        return m_folder.getRoot().getPath();
    }

    private static String write(IMappingConfiguration config)
    {
        Output output = new Output();
        MappingConfigurationWriter.write(config, output);
        assertTrue(output.m_flushed);
        return output.m_xml.toString();
    }

    // Job 1: read

    @Test
    public void readAppliesDefaultsAndTrailingSlash()
    {
        IMappingConfiguration config = readBody(cache(dir(), "<AccessBaseURL>http://host/images</AccessBaseURL>"));

        assertTrue(config instanceof MappingConfiguration);
        assertEquals(Integer.valueOf(96), config.getMapResolution());
        IImageCache cache = config.getImageCache();
        assertEquals(dir(), cache.getDirectory());
        assertEquals("http://host/images/", cache.getAccessBaseUrl());
        assertEquals(Integer.valueOf(30), cache.getFileExpire());
        assertEquals(Integer.valueOf(30), cache.getScanInterval());
    }

    @Test
    public void readKeepsGivenValuesAndAcceptsZero()
    {
        IMappingConfiguration config = readBody("<MapResolution>72</MapResolution>" + cache(dir(),
                "<AccessBaseURL>http://host/</AccessBaseURL><FileExpire>0</FileExpire><ScanInterval>5</ScanInterval>"));

        assertEquals(Integer.valueOf(72), config.getMapResolution());
        // Compares the read cache with a record holding the same values, including a FileExpire of
        // 0. The read cache's equality must therefore accept another IImageCache implementation.
        assertEquals(config.getImageCache(), new Cache(dir(), "http://host/", 0, 5));
    }

    @Test
    public void readWithoutCacheOrWithEmptyDirectoryHasNoCache()
    {
        assertNull(readBody("<MapResolution>72</MapResolution>").getImageCache());
        // An empty Directory counts the same as no ImageCache element: the result is a null cache
        // and no error, even though a URL is given.
        assertNull(readBody(cache("", "<AccessBaseURL>http://host/</AccessBaseURL>")).getImageCache());
    }

    private static void assertReadFails(String reason, ThrowingRunnable read)
    {
        RuntimeException ex = assertThrows(RuntimeException.class, read);
        // The actual message is passed as the assertion text, so a failing check shows what was
        // thrown.
        assertTrue(ex.getMessage(), ex.getMessage().contains(reason));
    }

    @Test
    public void readRejectsInvalidDocuments()
    {
        String url = "<AccessBaseURL>http://host/</AccessBaseURL>";
        assertReadFails("Cache folder not found", () -> readBody(cache(dir() + "/missing", url)));
        assertReadFails("AccessBaseURL", () -> readBody(cache(dir(), "")));
        assertReadFails("FileExpire", () -> readBody(cache(dir(), url + "<FileExpire>-1</FileExpire>")));
        assertReadFails("ScanInterval", () -> readBody(cache(dir(), url + "<ScanInterval>-1</ScanInterval>")));
        // A root without the namespace fails during binding, and the thrown message names
        // UnmarshalException.
        assertReadFails("UnmarshalException", () -> read("<Configuration><MapResolution>72</MapResolution></Configuration>"));
    }

    // Job 2: write what was read

    @Test
    public void writeOfReadConfigurationKeepsBaseDefinition()
    {
        IMappingConfiguration config = readBody(cache(dir(), "<AccessBaseURL>http://host</AccessBaseURL>"));

        String xml = write(config);

        // Elements that were filled in by defaults are not written. The base URL keeps its form
        // without the appended slash, and reading the XML back gives an equal configuration.
        assertFalse(xml.contains("MapResolution"));
        assertFalse(xml.contains("FileExpire"));
        assertTrue(xml.contains(">http://host<"));
        assertEquals(config, read(xml));
    }

    // Job 3: write any other configuration

    @Test
    public void writeOfOtherConfigurationUsesGetters()
    {
        Cache cache = new Cache(dir(), "http://host/", 10, 20);

        // Round trip through the writer and the reader, so the record's getter values must survive
        // both.
        IMappingConfiguration config = read(write(new Config(cache, 72)));

        assertEquals(Integer.valueOf(72), config.getMapResolution());
        assertEquals(config.getImageCache(), cache);
    }

    @Test
    public void writeOfOtherConfigurationDropsEmptyDirectoryAndNullResolution()
    {
        // An empty cache directory and a null resolution leave out their elements entirely.
        String xml = write(new Config(new Cache("", "http://host/", 10, 20), null));

        assertFalse(xml.contains("ImageCache"));
        assertFalse(xml.contains("MapResolution"));
    }

    // Job 4: compare

    @Test
    public void equalityFollowsResolutionAndCache()
    {
        String cache = cache(dir(), "<AccessBaseURL>http://host/</AccessBaseURL>");
        IMappingConfiguration config = readBody(cache);
        IMappingConfiguration same = readBody("<MapResolution>96</MapResolution>" + cache);

        // An explicit resolution of 96 equals the default, so these two configurations and their
        // caches compare and hash as equal.
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        assertEquals(config.getImageCache().hashCode(), same.getImageCache().hashCode());
        assertNotEquals(config, readBody("<MapResolution>72</MapResolution>" + cache));
        assertNotEquals(config, readBody(cache.replace("http://host/", "http://other/")));
        // A record with the same getter values is not equal, so configuration equality is stricter
        // than matching getters.
        assertNotEquals(config, new Config(config.getImageCache(), 96));
    }
}
