// Stand-in for the Bukkit API: a plug-in's config, its values answered by the defaults where missing.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Object values;
	private final Object defaults;

	public FileConfiguration(Object values, Object defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\."))
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		return section;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public FileConfiguration options() {
		return this;
	}

	// Defaults are copied only when a config is saved, which nothing here does.
	public void copyDefaults(boolean value) {
	}

}
