// Stand-in for the Bukkit server API (org.bukkit.World), which no registry here serves.
// Only what AreaTools and its callers use: a named world, compared by identity.
package org.bukkit;

public class World {

	private final String name;

	/**
	 * Bukkit's World is a server-made interface; this class is built from a name.
	 */
	public World(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
