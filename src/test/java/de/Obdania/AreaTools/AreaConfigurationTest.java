/*
 * Checks AreaConfiguration against a real areaConfig.yml in a JUnit temporary folder. A value
 * saved by one instance must be read by a new one, reloadAreaConfig must pick up edits made on
 * disk, and a save that can't write must be logged at SEVERE. Each test gets its Plugin from
 * plugin(), which points at the chosen folder and hands back this instance's logger so the failure
 * test can watch it.
 */
package de.Obdania.AreaTools;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AreaConfigurationTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * JUnit makes a new test instance per test method, so the handler added in
	 * failedSaveIsLoggedAtSevere stays on that test's own logger.
	 */
	private final Logger logger = Logger.getAnonymousLogger();

	private Plugin plugin(final File dataFolder) {
		return new Plugin() {
			public File getDataFolder() {
				return dataFolder;
			}

			public Logger getLogger() {
				return logger;
			}
		};
	}

	@Test
	public void savedValueIsReadBackByNewConfiguration() throws IOException {
		// The plugin folder is not created first, so the save has to make it.
		Plugin plugin = plugin(new File(temp.getRoot(), "plugin"));
		AreaConfiguration config = new AreaConfiguration(plugin);
		config.getAreaConfig().set("size", 12);
		config.saveAreaConfig();

		assertEquals(12, new AreaConfiguration(plugin).getAreaConfig().get("size"));
	}

	@Test
	public void reloadReadsFileChangedOnDisk() throws IOException {
		File dataFolder = temp.newFolder("plugin");
		File file = new File(dataFolder, "areaConfig.yml");
		Files.write(file.toPath(), "size: 12\n".getBytes(StandardCharsets.UTF_8));
		AreaConfiguration config = new AreaConfiguration(plugin(dataFolder));
		assertEquals(12, config.getAreaConfig().get("size"));

		Files.write(file.toPath(), "size: 99\n".getBytes(StandardCharsets.UTF_8));
		// Without this call get would still give the 12 loaded by the constructor, so 99 shows the
		// file was read again.
		config.reloadAreaConfig();

		assertEquals(99, config.getAreaConfig().get("size"));
	}

	@Test
	public void failedSaveIsLoggedAtSevere() throws IOException {
		// A one-element array lets the anonymous handler store the level of the last record it
		// sees.
		final Level[] logged = new Level[1];
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged[0] = record.getLevel();
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// The data folder is a plain file, so areaConfig.yml can't be written.
		AreaConfiguration config = new AreaConfiguration(plugin(temp.newFile("plugin")));
		config.getAreaConfig().set("size", 12);
		// The assert is reached only if saveAreaConfig returns normally even though the write
		// fails.
		config.saveAreaConfig();

		assertEquals(Level.SEVERE, logged[0]);
	}
}
