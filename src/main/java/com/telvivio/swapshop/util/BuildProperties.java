/*
 * Reads the system build.prop file from the system root directory into a Properties object once at
 * construction and answers lookups from it. newInstance throws IOException when the file cannot be
 * opened or read.
 */
package com.telvivio.swapshop.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties {

    private final Properties properties;
    private BuildProperties() throws IOException
    {
        properties = new Properties();
        FileInputStream is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));   

        properties.load(is);
        is.close();
    }
    public String getProperty(String name,String def)
    {
        // Returns def when the name is absent from the loaded file.
        return properties.getProperty(name,def);
    }
   
   
    public boolean isEmpty()
    {
        return (properties.isEmpty());
    }

    public static BuildProperties newInstance() throws IOException
    {
        return new BuildProperties();
    }

}
