/*
 * Registers a stair block and its block item in the stairs item tab, and sets the block's client
 * render layer. initElements queues suppliers for both. Forge later fills the static holder with
 * the registered block, and the item supplier and clientLoad both read that holder, so each needs
 * the block registered first. The nested block takes its base state from a separately built block
 * with the same properties, and drops itself when the loot result is empty.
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
public class StairsStoneWhiteBlock extends StonesBricksModElements.ModElement {

	/**
	 * Forge fills this field with the block registered as "calrinex:stairsstonewhite"; until then
	 * it reads null.
	 */
	@ObjectHolder("calrinex:stairsstonewhite")
	public static final Block block = null;

	public StairsStoneWhiteBlock(StonesBricksModElements instance) {
		super(instance, 601);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the lambda delays the lookup until the supplier runs. If it ran
		// before registration, block would be null and getRegistryName would throw a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and reads the injected holder, so it relies on registration
		// having finished before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// The first argument supplies a default state from a new, unregistered Block built
			// with the same property chain as the second argument, so the two chains must be
			// edited together.
			super(() -> new Block(
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_())
									.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("stairsstonewhite");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A non-empty loot result is returned unchanged. An empty one, for example when no
			// table entries apply, becomes a list holding one stack of this block with count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
