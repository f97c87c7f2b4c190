// Stand-in for the Bukkit server API (org.bukkit.configuration.file.YamlConfiguration), which no
// registry here serves. The YAML work is handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * Loads a configuration from a YAML file; a missing file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Object data = new Yaml().load(reader);
				if (data instanceof Map) {
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
						config.set(String.valueOf(entry.getKey()), entry.getValue());
					}
				}
			} catch (IOException ex) {
				// Read errors escape here; Bukkit's loader logs them and returns the
				// configuration.
				throw new UncheckedIOException(ex);
			}
		}
		return config;
	}

	@Override
	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new IOException("Cannot make the folder " + folder);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}
}
