// Stand-in for the Bukkit server API (org.bukkit.plugin.Plugin), which no registry here serves.
// The plugin that uses AreaTools hands one in; only the members AreaConfiguration calls.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {

	File getDataFolder();

	Logger getLogger();
}
