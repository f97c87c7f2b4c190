/*
 * Runs AreaTools outside a server. main builds an Area and a SimpleArea in one World and prints
 * their sizes, lengths, a keyed block location and point and box overlap checks. It then writes
 * one value through AreaConfiguration and reads it back. The class itself serves as the Plugin
 * that AreaConfiguration needs, giving it only a data folder and a logger.
 */
package de.Obdania.AreaTools.example;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

import de.Obdania.AreaTools.Area;
import de.Obdania.AreaTools.AreaConfiguration;
import de.Obdania.AreaTools.SimpleArea;

/**
 * Plays a plugin that uses AreaTools: two boxes in one world, and a value kept in areaConfig.yml
 * in the data folder given as the first argument.
 */
public class ExamplePlugin implements Plugin {

	private final File dataFolder;

	public ExamplePlugin(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Logger.getLogger returns the same named logger on each call, so every caller shares one
	 * logger.
	 */
	@Override
	public Logger getLogger() {
		return Logger.getLogger("ExamplePlugin");
	}

	/**
	 * args[0] must name the data folder; without an argument main fails at its first use, after
	 * all the area output has been printed.
	 */
	public static void main(String[] args) {
		World world = new World("world");
		Area area = new Area(new Location(world, 10.7, 64, 5), new Location(world, 12, 65, 3.2), true);
		SimpleArea simpleArea = new SimpleArea(new Location(world, 12, 64, 4), new Location(world, 20, 70, 9), true);
		System.out.println("Area " + area + ": size " + area.getSize() + ", lengths " + area.getLength("x")
				+ " x " + area.getLength("y") + " x " + area.getLength("z"));
		// The key is the block offset on x, y and z from the lowest corner, the form AreaTest
		// checks.
		System.out.println("Area location 2.1.0: " + area.getLocation("2.1.0"));
		System.out.println("SimpleArea " + simpleArea + ": size " + simpleArea.getSize() + ", lengths "
				+ simpleArea.getLength("x") + " x " + simpleArea.getLength("y") + " x " + simpleArea.getLength("z"));
		System.out.println("Area overlaps (11.5,64.2,4): " + area.getOverlap(new Location(world, 11.5, 64.2, 4)));
		System.out.println("SimpleArea overlaps (11,64,4): " + simpleArea.getOverlap(new Location(world, 11, 64, 4)));
		System.out.println("Area overlaps SimpleArea: " + area.getOverlap(simpleArea));
		System.out.println("SimpleArea overlaps Area: " + simpleArea.getOverlap(area));

		ExamplePlugin plugin = new ExamplePlugin(new File(args[0]));
		AreaConfiguration config = new AreaConfiguration(plugin);
		config.getAreaConfig().set("areaSize", area.getSize());
		config.saveAreaConfig();
		// A fresh AreaConfiguration loads the file again, so the printed value has made the trip
		// through areaConfig.yml on disk rather than coming from memory.
		System.out.println("areaSize read back from " + new File(args[0], "areaConfig.yml") + ": "
				+ new AreaConfiguration(plugin).getAreaConfig().get("areaSize"));
	}
}
