package de.Obdania.AreaTools;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class AreaConfiguration {
	//The plugin for which the Config is associated.
	private Plugin mainPM;
	//The loaded configuration.
	private FileConfiguration areaConfig = null;
	//The file the configuration is stored in.
	private File areaConfigFile = null;

	/**
	 * Creates a new AreaConfiguration. This is just a File which complies with the regulations of the YAML format and is treated as a configuration.
	 * It has the name areaConfig.yml and will be placed in the same folder as the config of the plugin itself; meaning an AreaConfiguration should not be used for storing the
	 * config of the plugin.
	 * @param mainPM	Core object of a plugin. Every plugin initiates
	 * 						it's own instance of the main class which extends
	 * 						{@link org.bukkit.plugin.java.JavaPlugin}
	 */
	public AreaConfiguration(Plugin mainPM) {
		this.mainPM = mainPM;
	}

	/**
	 * Loads the areaConfig from areaConfig.yml in the plugin's data folder, anew on every call.
	 */
	public final void reloadAreaConfig() {
		// Bukkit turns a missing file into an empty configuration.
		if (this.areaConfigFile == null) {
			this.areaConfigFile = new File(mainPM.getDataFolder(), "areaConfig.yml"); 
		} 
		this.areaConfig = YamlConfiguration.loadConfiguration(this.areaConfigFile); 
	}
	
	/**
	 * Returns the areaConfig.yml as a YAML file which can be read from.
	 * @return	A FileConfiguration object
	 */
	public FileConfiguration getAreaConfig() {
		// The file is loaded on first access.
		if (this.areaConfigFile == null) {
			this.reloadAreaConfig(); 
		}
		return this.areaConfig; 
	}
	
	/**
	 * Saves changes to the areaConfig.
	 */
	public void saveAreaConfig() {
		// Nothing is written until a load has happened, so unloaded edits are impossible and
		// saving is skipped.
		if ((this.areaConfigFile == null) || (this.areaConfig == null))
			return; 
		try { 
			this.areaConfig.save(this.areaConfigFile);
		} catch (IOException ex) { 
			this.mainPM.getLogger().log(Level.SEVERE, "Could not save config to " + this.areaConfigFile, ex); 
		} 
	}
}
