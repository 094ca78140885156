// Stand-in for Bukkit's FileConfiguration: hands on to org.bspfsystems' YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {

    private final File FILE;
    private final YamlConfiguration YAML;

    // Loaded once, when the file exists.
    public FileConfiguration(File FILE){
        this.FILE = FILE;
        YAML = FILE.exists() ? YamlConfiguration.loadConfiguration(FILE) : new YamlConfiguration();
    }

    public Object get(String PATH){ return YAML.get(PATH); }
    public String getString(String PATH){ return YAML.getString(PATH); }
    public void set(String PATH, Object VALUE){ YAML.set(PATH, VALUE); }
    public void addDefault(String PATH, Object VALUE){ YAML.addDefault(PATH, VALUE); }

    public FileConfiguration options(){ return this; }
    public void copyDefaults(boolean VALUE){ YAML.getOptions().setCopyDefaults(VALUE); }

    /**
     * Takes no file and prints any IOException, unlike Bukkit's save(File), which throws it.
     */
    public void save(){
        FILE.getParentFile().mkdirs();
        try {
            YAML.save(FILE);
        } catch (IOException E){
            E.printStackTrace();
        }
    }
}
