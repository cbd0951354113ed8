// Stand-in for Minecraft 1.15.2: a block's material, told apart by identity.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(false);
	public static final Material WATER = new Material(false);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151577_b = new Material(true);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151595_p = new Material(true);
	public static final Material field_151588_w = new Material(true);

	/**
	 * Holds only the solid flag. Minecraft's materials also hold colour, liquid, flammable,
	 * replaceable and push reaction.
	 */
	private final boolean solid;

	private Material(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}
}
