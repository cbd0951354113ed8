// Stand-in for Minecraft 1.15.2: an entity; the stand-in has no entities of its own.
package net.minecraft.entity;

public class Entity {
}
