// Stand-in for Remote Config's ConfigContainer (not served); TaskRunnable only casts to it.
package config;

public class ConfigContainer {
}
