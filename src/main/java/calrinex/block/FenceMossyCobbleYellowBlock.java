/*
 * Registers a stone fence block and its inventory item through the mod's element lists, and on the
 * client assigns the block a render layer. initElements queues one supplier for the block and one
 * for its item. The item supplier reads the static block field, which Forge fills only after the
 * block is registered, so the block supplier must run first.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceMossyCobbleYellowBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the registered block here; it stays null until then, and stays null for good
	 * unless the path matches the name set in CustomBlock's constructor.
	 */
	@ObjectHolder("calrinex:fencemossycobbleyellow")
	public static final Block block = null;

	public FenceMossyCobbleYellowBlock(StonesBricksModElements instance) {
		super(instance, 395);
	}

	@Override
	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The item copies the block's registry name and joins the StonesandBricksFenceItemGroup
		// tab; if this ran before injection, block would be null and getRegistryName would throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab))
				.setRegistryName(block.getRegistryName()));

	}

	/**
	 * Exists only on the client distribution, so common or server code must never call it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());

	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Stone material, the given sound type, 2 and 6 as the two floats, and a pickaxe at
			// harvest level 0 to harvest.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fencemossycobbleyellow");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True only for a fence whose func_185904_a() is the very object held in this block's
			// field_149764_J.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so a matching fence or gate connects even when checkattach
			// is false; otherwise the result needs checkattach true and func_220073_a false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		/**
		 * Ignores its arguments and gives false for every state and position.
		 */
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * Ignores its arguments and always gives true.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is kept as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only an empty loot result reaches here: one stack of this block, in an immutable
			// list callers must not add to.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
