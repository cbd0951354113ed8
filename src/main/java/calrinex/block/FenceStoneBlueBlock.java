/*
 * Registers a fence block and its item, and on the client assigns the block a render layer.
 * initElements queues one supplier for a CustomBlock and one for a BlockItem. Forge fills the
 * static block field through @ObjectHolder after registration, and both the item supplier and
 * clientLoad read that field. CustomBlock changes how it joins neighbours and drops itself when
 * the inherited drops are empty.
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
public class FenceStoneBlueBlock extends StonesBricksModElements.ModElement {
	/**
	 * Must equal "calrinex:" plus the name set in CustomBlock, or Forge never fills this
	 * field and it stays null.
	 */
	@ObjectHolder("calrinex:fencestoneblue")
	public static final Block block = null;

	/**
	 * Each fence class here passes its own number to ModElement, from 363 to 368.
	 */
	public FenceStoneBlueBlock(StonesBricksModElements instance) {
		super(instance, 363);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block only when invoked, so the field must be filled by then;
		// a null block throws NullPointerException at getRegistryName().
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fencestoneblue");
		}

		/**
		 * Three cases return true: a FenceBlock neighbour whose func_185904_a() equals this
		 * block's field_149764_J, a FenceGateBlock that func_220253_a accepts for this direction,
		 * or checkattach true while func_220073_a is false. For example, a FenceBlock with a
		 * different func_185904_a() and checkattach false returns false.
		 */
		@Override
		public boolean func_220111_a(BlockState blockstate, boolean checkattach, Direction direction) {
			Block neighborBlock = blockstate.func_177230_c();
			boolean flag = neighborBlock instanceof FenceBlock && blockstate.func_185904_a() == this.field_149764_J;
			boolean flag1 = neighborBlock instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, direction);
			// Reads as (!func_220073_a(...) && checkattach) || flag || flag1, so a matching fence or
			// gate joins even when checkattach is false.
			return !func_220073_a(blockstate.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited drops are returned whenever they are non-empty; only an empty list is
			// replaced by an immutable single-entry list holding one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
