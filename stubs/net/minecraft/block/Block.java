// Stand-in for Minecraft 1.15.2: a block keeps the properties it is built with and its states.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ILightReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	protected final Material field_149764_J;
	private final Properties properties;
	private BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		this.field_149764_J = properties.material;
		this.properties = properties;
	}

	public float getBlockHardness() {
		return properties.hardness;
	}

	public float getExplosionResistance() {
		return properties.resistance;
	}

	public int getLightValue() {
		return properties.lightValue;
	}

	public float getSlipperiness() {
		return properties.slipperiness;
	}

	public SoundType getSoundType() {
		return properties.soundType;
	}

	public ToolType getHarvestTool() {
		return properties.harvestTool;
	}

	public int getHarvestLevel() {
		return properties.harvestLevel;
	}

	public boolean isSolid() {
		return properties.solid;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	protected void setDefaultState(BlockState state) {
		defaultState = state;
	}

	/** Whether a face of this block is a full solid face; a full cube of a solid material has six. */
	protected boolean isSolidFace(BlockState state, Direction face) {
		return field_149764_J.isSolid();
	}

	/** The loot table's drops: the mod ships no loot tables, so there are none. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// This stub always returns an empty list, whatever the state or loot context. Minecraft
		// instead builds the drops from the block's loot table. As a result, every mod block here
		// falls back to dropping itself.
		return Collections.emptyList();
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return false;
	}

	public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
		return field_149764_J.isSolid();
	}

	/** Leaves, barriers, shulker boxes and pumpkins attach to nothing; the stand-in has none of them. */
	public static boolean func_220073_a(Block block) {
		return false;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
			BlockPos facingPos) {
		return stateIn;
	}

	public boolean func_225543_m_(BlockState state) {
		return false;
	}

	public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidState) {
		return false;
	}

	@Override
	public Item asItem() {
		return Item.getItemFromBlock(this);
	}

	public static class Properties {
		private final Material material;
		private SoundType soundType = SoundType.field_185851_d;
		private float hardness;
		private float resistance;
		private int lightValue;
		private float slipperiness = 0.6f;
		private int harvestLevel = -1;
		private ToolType harvestTool;
		private boolean solid = true;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0f, resistance);
			return this;
		}

		public Properties func_200951_a(int lightValue) {
			this.lightValue = lightValue;
			return this;
		}

		public Properties func_200941_a(float slipperiness) {
			this.slipperiness = slipperiness;
			return this;
		}

		public Properties func_226896_b_() {
			this.solid = false;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}
}
