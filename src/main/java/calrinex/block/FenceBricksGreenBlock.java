/*
 * Defines a FenceBlock subclass and queues it and its BlockItem as suppliers in the mod's element
 * lists, then sets the block's render layer on the client. Forge fills the static block field once
 * the block registers, so the item supplier and clientLoad, which both read that field, must run
 * after registration.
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
public class FenceBricksGreenBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the key's path must equal the name
	 * CustomBlock passes to setRegistryName, or the field is never filled.
	 */
	@ObjectHolder("calrinex:fencebricksgreen")
	public static final Block block = null;

	public FenceBricksGreenBlock(StonesBricksModElements instance) {
		super(instance, 332);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so it throws a NullPointerException if called before injection; the
		// item takes the block's registry name, so both share one key.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fencebricksgreen");
		}
		/**
		 * Since && binds before ||, a neighbour FenceBlock whose func_185904_a equals
		 * field_149764_J gives true, and so does a FenceGateBlock accepted by func_220253_a for
		 * face. Any other block gives true only when checkattach is set and func_220073_a rejects
		 * it.
		 */
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {

			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;

		}
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Falls back to exactly one item of this block only when the superclass list is empty; a
		 * non-empty list is returned unchanged.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	
}
