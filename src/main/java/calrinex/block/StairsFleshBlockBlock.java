/*
 * Defines a stairs block and its inventory item, and queues both with the shared mod elements. The
 * item supplier reads the static block field, which Forge fills through the object holder after
 * the block is registered. clientLoad later sets the render layer for that same block. The nested
 * block drops itself when its loot list is empty.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsFleshBlockBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the block registered as calrinex:stairsfleshblock here, and the field stays
	 * null until then.
	 */
	@ObjectHolder("calrinex:stairsfleshblock")
	public static final Block block = null;

	public StairsFleshBlockBlock(StonesBricksModElements instance) {
		super(instance, 546);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier is evaluated later, when items are created. block.getRegistryName() needs
		// the holder to be filled by then, and the item reuses the block's id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base-state supplier builds a second Block from the same property chain, so both
			// blocks share material, sound and axe harvesting at level 0.
			super(() -> new Block(
					Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_211382_m).func_200948_a(2f, 10f)
							.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_())
							.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_211382_m).func_200948_a(2f, 10f)
							.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_());
			// Must match the holder path above, or the static field stays null.
			setRegistryName("stairsfleshblock");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the superclass yields no loot, and then returns one stack of this
			// block with count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
