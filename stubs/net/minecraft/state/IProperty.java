// Stand-in for Minecraft 1.15.2: a property of block states, told apart by identity.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
	String getName();
}
