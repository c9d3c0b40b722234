/*
 * Loads a mapping configuration from the file path given as the first argument, or from a fixed
 * sample path, and prints its resolution and image cache settings. It then writes the same
 * configuration back as XML on standard output. The reader gets a lambda that opens the file. The
 * writer gets an anonymous IXmlWriter that forwards each XML fragment to System.out and flushes
 * it.
 */
import com.zalberio.midev.mapping.configuration.IImageCache;
import com.zalberio.midev.mapping.configuration.IMappingConfiguration;
import com.zalberio.midev.mapping.configuration.MappingConfigurationReader;
import com.zalberio.midev.mapping.configuration.MappingConfigurationWriter;
import com.zalberio.midev.xml.write.IXmlWriter;

import java.io.FileInputStream;

/**
 * Reads a mapping configuration file (examples/sample.xml unless one is named), prints its values
 * and writes it back to standard output.
 */
public class MappingExample
{
    public static void main(String[] args)
    {
        String file = args.length > 0 ? args[0] : "examples/sample.xml";
        IMappingConfiguration config = MappingConfigurationReader.read(() -> new FileInputStream(file));

        System.out.println("MapResolution: " + config.getMapResolution());
        IImageCache cache = config.getImageCache();
        // A configuration without an image cache returns null here, so the cache fields are
        // printed only when a cache exists.
        if(cache == null) {
            System.out.println("No image cache");
        } else {
            System.out.println("Directory: " + cache.getDirectory());
            System.out.println("AccessBaseURL: " + cache.getAccessBaseUrl());
            System.out.println("FileExpire: " + cache.getFileExpire());
            System.out.println("ScanInterval: " + cache.getScanInterval());
        }

        MappingConfigurationWriter.write(config, new IXmlWriter()
        {
            @Override
            public void writeRaw(String xml)
            {
                System.out.print(xml);
            }

            @Override
            public void flush()
            {
                System.out.flush();
            }
        });
    }
}
