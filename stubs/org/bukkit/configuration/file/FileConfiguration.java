// Stand-in for the Bukkit server API (org.bukkit.configuration.file.FileConfiguration), which no
// registry here serves. Only the members AreaTools and its callers use: top-level keys, no sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Keys are flat here; Bukkit reads dots in a path as nested sections.
	 */
	public Object get(String path) {
		return values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Writes this configuration to file, making its folder when it is missing.
	 * @throws IOException if the file can't be written
	 */
	public abstract void save(File file) throws IOException;
}
