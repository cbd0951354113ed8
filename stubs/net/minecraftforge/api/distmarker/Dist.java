// Stand-in for Forge 1.15.2: the physical side, client or dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
